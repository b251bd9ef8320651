/*
 * Specialises the shared prepaid-card recharge checkout. start passes the recharge request and
 * gateway details as intent extras. The base activity pays against getPaymentUrl and getPgUrl. It
 * then calls gotoPaymentResult, which hands the request, request code and gateway details to
 * PaymentResultActivity.
 */
package com.fendadex.microid.microapps.module.myaccount;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.RechargeRequest;
import com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.recharge.checkout.AbsRechargeCheckoutActivity;
import com.fendadex.microid.microapps.App;

public class RechargeCheckoutActivity extends AbsRechargeCheckoutActivity {

    public static void start(Activity activity,
                             String gatewayDetails,
                             RechargeRequest rechargeRequest) {
        Intent intent = new Intent(activity, RechargeCheckoutActivity.class);
        intent.putExtra("intent_recharge_request", rechargeRequest);
        intent.putExtra("intent_pg_details", gatewayDetails);
        // This launch uses startActivity, not startActivityForResult, so no result comes back to
        // the caller.
        activity.startActivity(intent);
    }

    @Override protected void initDependencies() {
        // Base setup runs before this activity is injected through the app component.
        super.initDependencies();
        App.get(this)
                .getComponent()
                .inject(this);
    }

    @Override protected void gotoPaymentResult(int requestCode, RechargeRequest bookingRequest, String gatewayDetails) {
        // The recharge request, request code and gateway details reach the result screen exactly
        // as the base class supplies them.
        PaymentResultActivity.start(this, bookingRequest, requestCode, gatewayDetails);
    }

    @Override protected String getPaymentUrl() {
        // The prepaid recharge endpoint, separate from the makePaymentAPPV4 endpoint used for
        // booking modifications.
        return "https://www.coachline.example/api/payment/makePaymentPrepaid";
    }

    @Override protected String getPgUrl() {
        return "https://www.coachline.example/";
    }
}
