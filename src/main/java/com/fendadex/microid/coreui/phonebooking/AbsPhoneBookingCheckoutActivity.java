/*
 * Pays for a phone booking by loading a page URL taken from the intent into the shared payment
 * WebView. It then reports the status and reference together with the booking.
 */
package com.fendadex.microid.coreui.phonebooking;

import android.os.Bundle;

import com.fendadex.microid.coreapi.model.phonebooking.PhoneBooking;
import com.fendadex.microid.coreui.checkout.AbsPaymentActivity;

public abstract class AbsPhoneBookingCheckoutActivity extends AbsPaymentActivity {

  private PhoneBooking booking;
  private String url;

  @Override protected void initIntentExtras(Bundle bundle) {
    booking = bundle.getParcelable("intent_phone_booking");
    url = bundle.getString("intent_url");
  }

  @Override protected String getPaymentPage() {
    // Unlike the recharge flow, the URL is used exactly as passed, with no parameters added.
    return url;
  }

  @Override protected void onPaymentResult(int status, String reference) {
    gotoBookingResult(status, booking, reference);
  }

  public abstract void gotoBookingResult(int requestCode, PhoneBooking bookingRequest, String gatewayDetails);
}
