package com.fendadex.microid.microapps.module.seatchart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.ReturnBookingRequest;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.corebase.FormActivity;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.module.bookinginfo.BookingInfoActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The route's seats; held and booked ones can't be chosen.
 */
public class SeatChartActivity extends FormActivity {

  private Bundle extras;

  public static void start(Activity activity, BookingRequest holdFailBookingRequest, Route route, City from, City to,
                           String journeyDate, ReturnBookingRequest returnBookingRequest, boolean isHoldFail) {
    Intent intent = new Intent(activity, SeatChartActivity.class);
    intent.putExtra("intent_holdfail_booking_request", holdFailBookingRequest);
    intent.putExtra("intent_route", route);
    intent.putExtra("intent_from_city", from);
    intent.putExtra("intent_to_city", to);
    intent.putExtra("intent_journey_date", journeyDate);
    intent.putExtra("intent_return_booking_request", returnBookingRequest);
    intent.putExtra("intent_is_hold_fail", isHoldFail);
    activity.startActivity(intent);
  }

  @Override protected void initIntentExtras(Bundle bundle) {
    extras = bundle;
  }

  @Override protected void onReady() {
    setTitle("Choose seats");
    Route route = extras.getParcelable("intent_route");
    boolean isHoldFail = extras.getBoolean("intent_is_hold_fail");
    if (isHoldFail) {
      form.text("The seats you chose were taken meanwhile; choose others.");
    }
    load(App.get(this).getComponent().inventory().getSeats(route.id), seats -> {
      List<CheckBox> checks = new ArrayList<>();
      for (Seat seat : seats) {
        CheckBox check = form.check(String.format(Locale.US, "Seat %s  %.2f%s", seat.number, seat.fare, seat.available ? "" : " (taken)"));
        check.setEnabled(seat.available);
        checks.add(check);
      }
      form.button("Continue", v -> {
        ArrayList<Seat> selected = new ArrayList<>();
        for (int i = 0; i < seats.size(); i++) {
          if (checks.get(i).isChecked()) {
            selected.add(seats.get(i));
          }
        }
        if (selected.isEmpty()) {
          showToast("Choose at least one seat");
          return;
        }
        BookingInfoActivity.start(this, 100, route, selected, extras.getParcelable("intent_from_city"),
            extras.getParcelable("intent_to_city"), extras.getString("intent_journey_date"),
            extras.getParcelable("intent_return_booking_request"),
            isHoldFail ? extras.getParcelable("intent_holdfail_booking_request") : null);
      });
    });
  }
}
