package com.fendadex.microid.microapps.module.srp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.ReturnBookingRequest;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.corebase.FormActivity;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.module.seatchart.SeatChartActivity;

import java.util.Locale;

/**
 * The buses between two cities on a date; a return journey carries the booking it returns from.
 */
public class SearchResultActivity extends FormActivity {

  private City from;
  private City to;
  private String journeyDate;
  private ReturnBookingRequest returnBookingRequest;

  public static void start(Activity activity, City from, City to, String journeyDate, ReturnBookingRequest returnBookingRequest) {
    Intent intent = new Intent(activity, SearchResultActivity.class);
    intent.putExtra("intent_from_city", from);
    intent.putExtra("intent_to_city", to);
    intent.putExtra("intent_journey_date", journeyDate);
    intent.putExtra("intent_return_booking_request", returnBookingRequest);
    activity.startActivity(intent);
  }

  public static void startWithFlag(Context context, City from, City to, String journeyDate, ReturnBookingRequest returnBookingRequest) {
    start((Activity) context, from, to, journeyDate, returnBookingRequest);
  }

  @Override protected void initIntentExtras(Bundle bundle) {
    from = bundle.getParcelable("intent_from_city");
    to = bundle.getParcelable("intent_to_city");
    journeyDate = bundle.getString("intent_journey_date");
    returnBookingRequest = bundle.getParcelable("intent_return_booking_request");
  }

  @Override protected void onReady() {
    setTitle((returnBookingRequest == null ? "" : "Return: ") + from + " to " + to + ", " + journeyDate);
    load(App.get(this).getComponent().inventory().getRoutes(from.id, to.id, journeyDate), routes -> {
      form.text(routes.isEmpty() ? "No buses on this date" : routes.size() + " buses");
      for (Route route : routes) {
        form.item(String.format(Locale.US, "%s - %s  %s %s\nFrom %.2f, %d seats free", route.departure, route.arrival,
            route.operator, route.busType, route.fare, route.availableSeats),
            v -> SeatChartActivity.start(this, null, route, from, to, journeyDate, returnBookingRequest, false));
      }
    });
  }
}
