package com.fendadex.microid.microapps.module.editbooking;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.corebase.FormActivity;
import com.fendadex.microid.inventory.core.Inventory;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.BuildConfig;
import com.fendadex.microid.microapps.module.modifybooking.ModifyBookingInfoActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Moves a booking to another trip of its cities: the new date, bus and seats, priced by the server.
 */
public class EditActivity extends FormActivity {

  private Inventory inventory;

  public static void start(Context context, String pnr) {
    context.startActivity(new Intent(context, EditActivity.class).putExtra("intent_pnr_no", pnr));
  }

  @Override
  protected void onReady() {
    setTitle("Modify booking");
    inventory = App.get(this).getComponent().inventory();
    EditText etPnr = form.field("PNR");
    etPnr.setText(getIntent().getStringExtra("intent_pnr_no"));
    EditText etDate = form.field("New journey date (yyyy-mm-dd)");
    form.button("Find trips", v -> load(inventory.getBooking(etPnr.getText().toString().trim(), BuildConfig.AGENT_ID),
        details -> load(inventory.getRoutes(details.route.from.id, details.route.to.id, etDate.getText().toString()), routes -> {
          form.clear();
          form.text(details + (routes.isEmpty() ? "\nNo buses on this date" : ""));
          for (Route route : routes) {
            form.item(String.format(Locale.US, "%s %s %s, %s", route.date, route.departure, route.operator, route.busType),
                r -> load(inventory.getSeats(route.id), seats -> showSeats(details, route, seats)));
          }
        })));
  }

  private void showSeats(BookingDetails details, Route route, List<Seat> seats) {
    form.clear();
    int count = details.passengers.size();
    form.text("Choose " + count + " seats");
    List<CheckBox> checks = new ArrayList<>();
    for (Seat seat : seats) {
      CheckBox check = form.check("Seat " + seat.number + (seat.available ? "" : " (taken)"));
      check.setEnabled(seat.available);
      checks.add(check);
    }
    form.button("Get charges", v -> {
      ArrayList<Seat> selected = new ArrayList<>();
      for (int i = 0; i < seats.size(); i++) {
        if (checks.get(i).isChecked()) {
          selected.add(seats.get(i));
        }
      }
      if (selected.size() != count) {
        showToast("Choose " + count + " seats");
        return;
      }
      load(inventory.getModificationCharges(details.pnr, route.id), charges ->
          ModifyBookingInfoActivity.start(this, route, selected, details, charges, 300));
    });
  }
}
