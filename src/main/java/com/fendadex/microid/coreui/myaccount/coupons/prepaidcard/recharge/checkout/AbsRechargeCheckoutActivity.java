/*
 * Pays for a prepaid card recharge through the shared payment WebView. The page URL is built from
 * the order id and gateway details in the intent, and the result goes on with the same request.
 */
package com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.recharge.checkout;

import android.os.Bundle;

import com.fendadex.microid.coreapi.model.RechargeRequest;
import com.fendadex.microid.coreui.checkout.AbsPaymentActivity;

public abstract class AbsRechargeCheckoutActivity extends AbsPaymentActivity {

  private RechargeRequest request;
  private String pgDetails;

  @Override protected void initIntentExtras(Bundle bundle) {
    request = bundle.getParcelable("intent_recharge_request");
    pgDetails = bundle.getString("intent_pg_details");
  }

  @Override protected String getPaymentPage() {
    // For example, payment URL P, order 42 and gateway G give P?orderId=42&pg=G, with both values
    // appended as they are.
    return getPaymentUrl() + "?orderId=" + request.orderId + "&pg=" + pgDetails;
  }

  @Override protected void onPaymentResult(int status, String reference) {
    // The status is passed on as the request code and the reference as the gateway details.
    gotoPaymentResult(status, request, reference);
  }

  protected abstract void gotoPaymentResult(int requestCode, RechargeRequest bookingRequest, String gatewayDetails);

  protected abstract String getPaymentUrl();
}
