package com.fendadex.microid.microapps.module.selectcoupon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fendadex.microid.coreapi.model.CouponRequest;
import com.fendadex.microid.coreapi.model.Offer;
import com.fendadex.microid.corebase.FormActivity;
import com.fendadex.microid.coreui.bookinginfo.AbsBookingInfoActivity;
import com.fendadex.microid.microapps.App;

/**
 * The server's coupons for the fare; the chosen one is the result.
 */
public class SelectOffersActivity extends FormActivity {

  private CouponRequest couponRequest;

  public static void start(Activity activity, CouponRequest couponRequest, int requestCode) {
    activity.startActivityForResult(new Intent(activity, SelectOffersActivity.class).putExtra("intent_coupon_request", couponRequest), requestCode);
  }

  @Override protected void initIntentExtras(Bundle bundle) {
    couponRequest = bundle.getParcelable("intent_coupon_request");
  }

  @Override protected void onReady() {
    setTitle("Coupons");
    load(App.get(this).getComponent().microsite().getCoupons(couponRequest.amount), offers -> {
      form.text(offers.isEmpty() ? "No coupons for this fare" : "Choose a coupon");
      for (Offer offer : offers) {
        form.item(offer.toString(), v -> {
          setResult(RESULT_OK, new Intent().putExtra(AbsBookingInfoActivity.INTENT_OFFER, offer));
          finish();
        });
      }
    });
  }
}
