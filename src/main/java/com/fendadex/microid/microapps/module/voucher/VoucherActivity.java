/*
 * Opens the voucher screen with the voucher booking request as an extra; it is started without a
 * request code, so no result comes back.
 */
package com.fendadex.microid.microapps.module.voucher;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.VoucherBookingRequest;
import com.fendadex.microid.corebase.FormActivity;

public class VoucherActivity extends FormActivity {

  public static void start(Activity activity, VoucherBookingRequest request) {
    activity.startActivity(new Intent(activity, VoucherActivity.class).putExtra("intent_voucher_request", request));
  }
}
