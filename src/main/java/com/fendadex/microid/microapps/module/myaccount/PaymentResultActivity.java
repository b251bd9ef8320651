/*
 * Shows the result of a prepaid card recharge. On a paid status it fetches the card again to show
 * the new balance; any other status shows a failure message without a server call.
 */
package com.fendadex.microid.microapps.module.myaccount;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.RechargeRequest;
import com.fendadex.microid.corebase.FormActivity;
import com.fendadex.microid.coreui.checkout.AbsPaymentActivity;
import com.fendadex.microid.microapps.App;

import java.util.Locale;

public class PaymentResultActivity extends FormActivity {

  public static void start(Activity activity, RechargeRequest request, int status, String gatewayDetails) {
    activity.startActivity(new Intent(activity, PaymentResultActivity.class).putExtra("intent_recharge_request", request)
        .putExtra("intent_transaction_status", status).putExtra("intent_pg_details", gatewayDetails));
  }

  @Override protected void onReady() {
    // A missing status extra reads as 0, and any value other than STATUS_PAID is treated as a
    // failure.
    if (getIntent().getIntExtra("intent_transaction_status", 0) != AbsPaymentActivity.STATUS_PAID) {
      setTitle("Recharge failed");
      form.text("The payment failed; your card was not recharged.");
      return;
    }
    setTitle("Recharge done");
    // The request is needed here only for the mobile number whose card is fetched.
    RechargeRequest request = getIntent().getParcelableExtra("intent_recharge_request");
    load(App.get(this).getComponent().microsite().getPrepaidCard(request.mobile), card ->
        form.text(String.format(Locale.US, "New balance: %.2f", card.balance)));
  }
}
