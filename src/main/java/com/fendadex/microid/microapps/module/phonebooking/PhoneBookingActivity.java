/*
 * Finds a booking made by phone from its PNR and mobile, shows its details and, for an unpaid one,
 * offers payment. Paying asks the server for an order and opens the phone-booking checkout with
 * its gateway details. The request code this screen was started with is passed on to the checkout.
 */
package com.fendadex.microid.microapps.module.phonebooking;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.*;

import com.fendadex.microid.coreapi.remote.MicrositeService;
import com.fendadex.microid.corebase.FormActivity;
import com.fendadex.microid.microapps.App;

import java.util.Locale;

public class PhoneBookingActivity extends FormActivity {

  public static void start(Activity activity, int requestCode) {
    // The request code is also put in the intent so it can be passed on to checkout.
    activity.startActivityForResult(new Intent(activity, PhoneBookingActivity.class).putExtra("intent_req_code", requestCode), requestCode);
  }

  @Override protected void onReady() {
    setTitle("Phone booking");
    MicrositeService microsite = App.get(this).getComponent().microsite();
    EditText etPnr = form.field("PNR");
    EditText etMobile = form.field("Mobile booked with", InputType.TYPE_CLASS_PHONE);
    // Both buttons are created without listeners; find gets one below, and pay gets a new one for
    // each booking found.
    Button find = form.button("Find booking", null);
    TextView tvBooking = form.text("");
    Button pay = form.button("Pay", null);
    // Pay stays hidden until a lookup returns an unpaid booking.
    pay.setVisibility(View.GONE);
    find.setOnClickListener(v -> load(microsite.getPhoneBooking(etPnr.getText().toString().trim(), etMobile.getText().toString().trim()), booking -> {
      tvBooking.setText(booking.pnr == null ? "No phone booking with this PNR and mobile" : String.format(Locale.US,
          "%s\n%s\nFare: %.2f%s", booking.name, booking.trip, booking.fare, booking.paid ? "\nThis booking is already paid." : ""));
      // No match and an already paid booking both hide Pay, so only a found, unpaid booking can be
      // paid.
      pay.setVisibility(booking.pnr == null || booking.paid ? View.GONE : View.VISIBLE);
      pay.setOnClickListener(p -> load(microsite.payPhoneBooking(booking.pnr), order -> PhoneBookingCheckoutActivity.start(this,
          getIntent().getIntExtra("intent_req_code", 0), booking, order.pgDetails)));
    }));
  }
}
