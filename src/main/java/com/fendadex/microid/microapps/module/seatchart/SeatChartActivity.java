/*
 * Opens the seat chart screen with the chosen route in the "intent_route" extra. It is started
 * without a request code, so no result comes back to the caller.
 */
package com.fendadex.microid.microapps.module.seatchart;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.corebase.FormActivity;

public class SeatChartActivity extends FormActivity {

  public static void start(Activity activity, BookingRequest holdFailBookingRequest, Route route, City from, City to,
                           String journeyDate, ReturnBookingRequest returnBookingRequest, boolean isHoldFail) {
    activity.startActivity(new Intent(activity, SeatChartActivity.class).putExtra("intent_route", route));
  }
}
