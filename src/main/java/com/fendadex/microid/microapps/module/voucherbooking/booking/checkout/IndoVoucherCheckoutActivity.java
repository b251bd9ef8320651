/*
 * Launches the voucher checkout screen, passing a booking request, payment-gateway details, the
 * app version and an order ID as intent extras. It also gives the base checkout class its payment
 * and gateway URLs. When the base class calls gotoBookingResult, the status, the request, the
 * gateway details and the order ID go on to the booking result screen.
 */
package com.fendadex.microid.microapps.module.voucherbooking.booking.checkout;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.IndoVoucherBookingRequest;
import com.fendadex.microid.coreui.voucherbooking.booking.checkout.AbsIndoVoucherChekoutActivity;
import com.fendadex.microid.microapps.BuildConfig;
import com.fendadex.microid.microapps.module.voucherbooking.booking.bookingresult.IndoVoucherBookingResultActivity;

public class IndoVoucherCheckoutActivity extends AbsIndoVoucherChekoutActivity {
    /**
     * Extras are keyed by string names that the base checkout class reads back, so these keys must
     * match it exactly.
     */
    public static void start(Activity activity, IndoVoucherBookingRequest bookingRequest, String gatewayDetails, String orderID) {
        Intent intent = new Intent(activity, IndoVoucherCheckoutActivity.class);
        intent.putExtra("intent_booking_request", bookingRequest);
        intent.putExtra("intent_pg_details", gatewayDetails);
        // The app version is taken from the build config, not from the caller.
        intent.putExtra("intent_app_version", BuildConfig.VERSION_NAME);
        intent.putExtra("intent_order_id", orderID);
        activity.startActivity(intent);
    }

    @Override
    protected void gotoBookingResult(int status, IndoVoucherBookingRequest bookingRequest, String pg_details, String order_id) {
        // The argument order differs from this method's own: status moves to third place in the
        // result screen's start call.
        IndoVoucherBookingResultActivity.start(this, bookingRequest, status, pg_details, order_id);
    }

    @Override protected String getPaymentUrl() {
        return "https://www.travel-operator.example/api/payment/makePaymentAPPVouvher";
    }

    @Override
    protected String getPgUrl() {
        return "https://www.travel-operator.example/";
    }
}
