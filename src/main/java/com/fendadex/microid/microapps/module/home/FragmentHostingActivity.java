package com.fendadex.microid.microapps.module.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fendadex.microid.coreapi.model.RechargeRequest;
import com.fendadex.microid.corebase.FormActivity;
import com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.recharge.rechargereview.AbsCheckoutFragment;
import com.fendadex.microid.microapps.module.contactus.ContactUsFragment;
import com.fendadex.microid.microapps.module.misc.AboutUsFragment;
import com.fendadex.microid.microapps.module.myaccount.CheckoutFragment;
import com.fendadex.microid.microapps.module.myaccount.RechargeCheckoutActivity;

public class FragmentHostingActivity extends FormActivity implements AbsCheckoutFragment.RechargeListener {

  private static final String INTENT_CONTENT = "intent_home_content";

  private HomeContent content;
  private int frameId;

  public static void start(Context context, HomeContent homeContent) {
    Intent intent = new Intent(context, FragmentHostingActivity.class);
    intent.putExtra(INTENT_CONTENT, homeContent);
    context.startActivity(intent);
  }

  @Override
  protected void initIntentExtras(Bundle bundle) {
    content = (HomeContent) bundle.getSerializable(INTENT_CONTENT);
  }

  @Override
  protected void initViews() {
    setTitle(content.title());
    frameId = showInForm(fragment()).getId();
  }

  private Fragment fragment() {
    switch (content) {
      case CancelBooking:
      case ViewBooking:
        return PnrLookupFragment.newInstance(content == HomeContent.CancelBooking);
      case MyBookings:
      case VoucherBookings:
        return StoredBookingsFragment.newInstance(content == HomeContent.VoucherBookings);
      case AboutUs:
        return AboutUsFragment.newInstance();
      case ContactUs:
        return ContactUsFragment.newInstance();
      case Feedback:
        return new FeedbackFragment();
      default:
        return new MyAccountFragment();
    }
  }

  public void showRecharge(RechargeRequest request) {
    getSupportFragmentManager().beginTransaction().replace(frameId, CheckoutFragment.get(request)).commitNow();
  }

  @Override
  public void onRechargeOrdered(String gatewayDetails, RechargeRequest request) {
    RechargeCheckoutActivity.start(this, gatewayDetails, request);
  }
}
