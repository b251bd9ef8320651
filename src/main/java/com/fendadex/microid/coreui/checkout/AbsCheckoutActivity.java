/*
 * Declares checkout hooks: moving to the booking result with a transaction status, request and
 * PNR, plus the payment and gateway URLs.
 */
package com.fendadex.microid.coreui.checkout;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.corebase.FormActivity;

public abstract class AbsCheckoutActivity extends FormActivity {

  public abstract void gotoBookingResult(int transactionStatus, BookingRequest request, String pnrNumber);

  protected abstract String getPaymentUrl();

  protected abstract String getPgUrl();
}
