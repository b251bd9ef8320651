/*
 * Lists the signed-in user's bookings from the server, looked up by the mobile stored in the
 * session.
 */
package com.fendadex.microid.microapps.module.myaccount;

import android.content.*;

import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.corebase.FormActivity;
import com.fendadex.microid.microapps.App;

public class BookedTicketsActivity extends FormActivity {

  public static void start(Context context) {
    context.startActivity(new Intent(context, BookedTicketsActivity.class));
  }

  @Override protected void onReady() {
    setTitle("My bookings");
    String mobile = App.get(this).getComponent().sharedPreferenceAPI().getMobile();
    load(App.get(this).getComponent().microsite().getBookings(mobile), bookings -> {
      // A count line comes first, then one text block per booking from its toString; an empty list
      // shows only the no-bookings line.
      form.text(bookings.isEmpty() ? "No bookings yet" : bookings.size() + " bookings");
      for (BookingDetails booking : bookings) {
        form.text(booking.toString());
      }
    });
  }
}
