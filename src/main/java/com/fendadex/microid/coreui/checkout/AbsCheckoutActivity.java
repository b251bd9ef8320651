package com.fendadex.microid.coreui.checkout;

import android.os.Bundle;

import com.fendadex.microid.coreapi.model.BookingRequest;

public abstract class AbsCheckoutActivity extends AbsPaymentActivity {

  private BookingRequest request;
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
    gotoBookingResult(status, request, reference);
  }

  public abstract void gotoBookingResult(int transactionStatus, BookingRequest request, String pnrNumber);

  protected abstract String getPaymentUrl();
}
