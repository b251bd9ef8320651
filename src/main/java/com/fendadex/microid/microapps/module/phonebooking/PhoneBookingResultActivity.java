package com.fendadex.microid.microapps.module.phonebooking;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.phonebooking.PhoneBooking;
import com.fendadex.microid.corebase.FormActivity;

public class PhoneBookingResultActivity extends FormActivity {

  public static void start(Activity activity, PhoneBooking booking, int status, String gatewayDetails) {
    activity.startActivity(new Intent(activity, PhoneBookingResultActivity.class).putExtra("intent_phone_booking", booking)
        .putExtra("intent_transaction_status", status));
  }
}
