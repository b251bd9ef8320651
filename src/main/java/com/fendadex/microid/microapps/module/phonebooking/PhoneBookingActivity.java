package com.fendadex.microid.microapps.module.phonebooking;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;

import com.fendadex.microid.coreapi.remote.MicrositeService;
import com.fendadex.microid.corebase.FormActivity;
import com.fendadex.microid.microapps.App;

import java.util.Locale;

/**
 * Pays a booking held by phone at the office.
 */
public class PhoneBookingActivity extends FormActivity {

  public static void start(Activity activity, int requestCode) {
    activity.startActivityForResult(new Intent(activity, PhoneBookingActivity.class).putExtra("intent_req_code", requestCode), requestCode);
  }

  @Override protected void onReady() {
    setTitle("Phone booking");
    MicrositeService microsite = App.get(this).getComponent().microsite();
    EditText etPnr = form.field("PNR");
    EditText etMobile = form.field("Mobile", InputType.TYPE_CLASS_PHONE);
    form.button("Find booking", v -> load(microsite.getPhoneBooking(etPnr.getText().toString().trim(), etMobile.getText().toString().trim()), booking -> {
      if (booking.pnr == null) {
        showToast("No phone booking with this PNR and mobile");
      } else if (booking.paid) {
        form.text(booking.trip + "\nThis booking is already paid.");
      } else {
        form.text(String.format(Locale.US, "%s\n%s\nFare: %.2f", booking.name, booking.trip, booking.fare));
        form.button("Pay", p -> load(microsite.payPhoneBooking(booking.pnr), order -> PhoneBookingCheckoutActivity.start(this,
            getIntent().getIntExtra("intent_req_code", 0), booking, order.pgDetails)));
      }
    }));
  }
}
