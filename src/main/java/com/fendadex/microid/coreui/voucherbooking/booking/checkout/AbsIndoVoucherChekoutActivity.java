package com.fendadex.microid.coreui.voucherbooking.booking.checkout;

import android.os.Bundle;

import com.fendadex.microid.coreapi.model.IndoVoucherBookingRequest;
import com.fendadex.microid.coreui.checkout.AbsPaymentActivity;

public abstract class AbsIndoVoucherChekoutActivity extends AbsPaymentActivity {

  private IndoVoucherBookingRequest request;
  private String pgDetails;
  private String appVersion;
  private String orderId;

  @Override protected void initIntentExtras(Bundle bundle) {
    request = bundle.getParcelable("intent_booking_request");
    pgDetails = bundle.getString("intent_pg_details");
    appVersion = bundle.getString("intent_app_version");
    orderId = bundle.getString("intent_order_id");
  }

  @Override protected String getPaymentPage() {
    return getPaymentUrl() + "?orderId=" + orderId + "&pg=" + pgDetails + "&appVersion=" + appVersion;
  }

  @Override protected void onPaymentResult(int status, String reference) {
    gotoBookingResult(status, request, pgDetails, orderId);
  }

  protected abstract void gotoBookingResult(int status, IndoVoucherBookingRequest bookingRequest, String pg_details, String order_id);

  protected abstract String getPaymentUrl();
}
