/*
 * Hosts the payment step for a booking. The static start method packs the booking request,
 * payment-gateway details, app version and order id into intent extras and launches this screen
 * for a result, so the caller receives the outcome under its own request code. The overrides
 * supply the payment and gateway endpoints and injection, and on completion forward to the booking
 * result screen, always flagging it as a fresh booking rather than a modification.
 */
package com.fendadex.microid.microapps.module.booking;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreui.checkout.AbsCheckoutActivity;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.BuildConfig;
import com.fendadex.microid.microapps.module.bookingsuccess.BookingResultActivity;

public class CheckoutActivity extends AbsCheckoutActivity {

  /**
   * The extra keys are plain string literals, so whatever reads them must use exactly the same
   * spelling.
   */
  public static void start(Activity activity, int requestCode, BookingRequest request, String gatewayDetails, String orderId) {
    Intent intent = new Intent(activity, CheckoutActivity.class);
    intent.putExtra("intent_booking_request", request);
    intent.putExtra("intent_pg_details", gatewayDetails);
    intent.putExtra("intent_app_version", BuildConfig.VERSION_NAME);
    intent.putExtra("intent_order_id", orderId);
    activity.startActivityForResult(intent, requestCode);
  }

  @Override protected void initDependencies() {
    App.get(this).getComponent().inject(this);
  }

  @Override public void gotoBookingResult(int transactionStatus, BookingRequest request,
      String pnrNumber) {
    // The parameters are reordered here: the result screen takes the request before the
    // transaction status.
    BookingResultActivity.start(this, request, transactionStatus, pnrNumber, false);
  }

  @Override protected String getPaymentUrl() {
    return "https://www.travel-operator.example/api/payment/makePaymentAPPV4";
  }

  @Override protected String getPgUrl() {
    return "https://www.travel-operator.example/";
  }
}
