/*
 * Opens the offer selection screen for a result, carrying the coupon request as an extra; the
 * caller's request code routes the result back to its onActivityResult.
 */
package com.fendadex.microid.microapps.module.selectcoupon;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.CouponRequest;
import com.fendadex.microid.corebase.FormActivity;

public class SelectOffersActivity extends FormActivity {

  public static void start(Activity activity, CouponRequest couponRequest, int requestCode) {
    activity.startActivityForResult(new Intent(activity, SelectOffersActivity.class).putExtra("intent_coupon_request", couponRequest), requestCode);
  }
}
