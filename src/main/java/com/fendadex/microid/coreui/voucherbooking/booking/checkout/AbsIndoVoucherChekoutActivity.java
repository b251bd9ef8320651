/*
 * Declares voucher checkout hooks: reporting the result with status, request, gateway details and
 * order id, plus the payment and gateway URLs.
 */
package com.fendadex.microid.coreui.voucherbooking.booking.checkout;

import com.fendadex.microid.coreapi.model.IndoVoucherBookingRequest;
import com.fendadex.microid.corebase.FormActivity;

public abstract class AbsIndoVoucherChekoutActivity extends FormActivity {

  protected abstract void gotoBookingResult(int status, IndoVoucherBookingRequest bookingRequest, String pg_details, String order_id);

  protected abstract String getPaymentUrl();

  protected abstract String getPgUrl();
}
