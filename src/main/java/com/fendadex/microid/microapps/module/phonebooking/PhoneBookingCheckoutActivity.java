/*
 * Specialises the shared phone-booking checkout. start puts the phone booking, the gateway details
 * and the request code into the intent. After payment the base activity calls gotoBookingResult,
 * which opens PhoneBookingResultActivity with that booking, request code and gateway details.
 */
package com.fendadex.microid.microapps.module.phonebooking;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.phonebooking.PhoneBooking;
import com.fendadex.microid.coreui.phonebooking.AbsPhoneBookingCheckoutActivity;
import com.fendadex.microid.microapps.App;

public class PhoneBookingCheckoutActivity extends AbsPhoneBookingCheckoutActivity {
    public static void start(Activity activity, int requestCode,
                             PhoneBooking bookingRequest, String gatewayDetails) {
        Intent intent = new Intent(activity, PhoneBookingCheckoutActivity.class);
        intent.putExtra("intent_phone_booking", bookingRequest);
        // The gateway details go under "intent_url" here, whereas the other checkouts use
        // "intent_pg_details".
        intent.putExtra("intent_url", gatewayDetails);
        // The request code is stored as an extra as well as passed to startActivityForResult, so
        // this activity can read it back from its own intent.
        intent.putExtra("intent_req_code", requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override protected void initDependencies() {
        App.get(this)
                .getComponent()
                .inject(this);
    }

    @Override
    public void gotoBookingResult(int requestCode, PhoneBooking bookingRequest, String gatewayDetails) {
        PhoneBookingResultActivity.start(this, bookingRequest, requestCode, gatewayDetails);
    }

    @Override protected String getPgUrl() {
        return "https://www.coachline.example/";
    }
}
