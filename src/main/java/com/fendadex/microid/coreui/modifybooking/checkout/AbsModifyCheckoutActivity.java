/*
 * Declares modify-booking checkout hooks: reporting a result with a code, request and gateway
 * details, plus the payment and gateway URLs.
 */
package com.fendadex.microid.coreui.modifybooking.checkout;

import com.fendadex.microid.coreapi.model.ModifyBookingRequest;
import com.fendadex.microid.corebase.FormActivity;

public abstract class AbsModifyCheckoutActivity extends FormActivity {

  public abstract void gotoBookingResult(int requestCode, ModifyBookingRequest bookingRequest, String gatewayDetails);

  protected abstract String getPaymentUrl();

  protected abstract String getPgUrl();
}
