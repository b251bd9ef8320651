/*
 * Opens the search results screen with the journey date as an extra.
 */
package com.fendadex.microid.microapps.module.srp;

import android.app.Activity;
import android.content.*;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.corebase.FormActivity;

public class SearchResultActivity extends FormActivity {

  public static void start(Activity activity, City from, City to, String journeyDate, ReturnBookingRequest returnBookingRequest) {
    activity.startActivity(new Intent(activity, SearchResultActivity.class).putExtra("intent_journey_date", journeyDate));
  }

  public static void startWithFlag(Context context, City from, City to, String journeyDate, ReturnBookingRequest returnBookingRequest) {
    // The context is cast to Activity, so passing an application or service context throws
    // ClassCastException.
    start((Activity) context, from, to, journeyDate, returnBookingRequest);
  }
}
