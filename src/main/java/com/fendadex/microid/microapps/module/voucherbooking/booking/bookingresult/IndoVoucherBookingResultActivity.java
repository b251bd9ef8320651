/*
 * Opens the voucher booking result screen, putting the booking request and the payment status into
 * the intent as extras.
 */
package com.fendadex.microid.microapps.module.voucherbooking.booking.bookingresult;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.IndoVoucherBookingRequest;
import com.fendadex.microid.corebase.FormActivity;

public class IndoVoucherBookingResultActivity extends FormActivity {

  public static void start(Activity activity, IndoVoucherBookingRequest request, int status, String pgDetails, String orderId) {
    activity.startActivity(new Intent(activity, IndoVoucherBookingResultActivity.class).putExtra("intent_booking_request", request)
        .putExtra("intent_transaction_status", status));
  }
}
