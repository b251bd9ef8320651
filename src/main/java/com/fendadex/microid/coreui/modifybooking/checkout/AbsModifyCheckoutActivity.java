package com.fendadex.microid.coreui.modifybooking.checkout;

import android.os.Bundle;

import com.fendadex.microid.coreapi.model.ModifyBookingRequest;
import com.fendadex.microid.coreui.checkout.AbsPaymentActivity;

public abstract class AbsModifyCheckoutActivity extends AbsPaymentActivity {

  private ModifyBookingRequest request;
  private String pgDetails;
  private String appVersion;

  @Override protected void initIntentExtras(Bundle bundle) {
    request = bundle.getParcelable("intent_booking_request");
    pgDetails = bundle.getString("intent_pg_details");
    appVersion = bundle.getString("intent_app_version");
  }

  @Override protected String getPaymentPage() {
    return getPaymentUrl() + "?orderId=" + pgDetails + "&appVersion=" + appVersion;
  }

  @Override protected void onPaymentResult(int status, String reference) {
    gotoBookingResult(status, request, reference);
  }

  public abstract void gotoBookingResult(int requestCode, ModifyBookingRequest bookingRequest, String gatewayDetails);

  protected abstract String getPaymentUrl();
}
