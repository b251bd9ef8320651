/*
 * Shows the outcome of paying for a phone booking. After a paid status it reloads the booking by
 * PNR and mobile and shows whether the server now marks it paid.
 */
package com.fendadex.microid.microapps.module.phonebooking;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.phonebooking.PhoneBooking;
import com.fendadex.microid.corebase.FormActivity;
import com.fendadex.microid.coreui.checkout.AbsPaymentActivity;
import com.fendadex.microid.microapps.App;

public class PhoneBookingResultActivity extends FormActivity {

  public static void start(Activity activity, PhoneBooking booking, int status, String gatewayDetails) {
    activity.startActivity(new Intent(activity, PhoneBookingResultActivity.class).putExtra("intent_phone_booking", booking)
        .putExtra("intent_transaction_status", status));
  }

  @Override protected void onReady() {
    // A missing status extra reads as 0 and counts as a failure.
    if (getIntent().getIntExtra("intent_transaction_status", 0) != AbsPaymentActivity.STATUS_PAID) {
      setTitle("Payment failed");
      form.text("The payment failed; the booking is still unpaid.");
      return;
    }
    PhoneBooking booking = getIntent().getParcelableExtra("intent_phone_booking");
    load(App.get(this).getComponent().microsite().getPhoneBooking(booking.pnr, booking.mobile), paid -> {
      // A paid status from the gateway can still show Payment pending if the reloaded booking is
      // not yet marked paid.
      setTitle(paid.paid ? "Booking confirmed" : "Payment pending");
      form.text("PNR " + paid.pnr + "\n" + paid.trip + (paid.paid ? "\nPaid and confirmed" : ""));
    });
  }
}
