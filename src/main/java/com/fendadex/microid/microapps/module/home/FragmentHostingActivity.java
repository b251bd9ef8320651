package com.fendadex.microid.microapps.module.home;

import android.content.*;
import android.text.InputType;
import android.widget.EditText;

import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreapi.model.RechargeRequest;
import com.fendadex.microid.corebase.FormActivity;
import com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.recharge.rechargereview.AbsCheckoutFragment;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.di.component.ApplicationComponent;
import com.fendadex.microid.microapps.module.contactus.ContactUsFragment;
import com.fendadex.microid.microapps.module.misc.AboutUsFragment;
import com.fendadex.microid.microapps.module.myaccount.*;

import java.util.Locale;

/**
 * Shows one of Home's contents.
 */
public class FragmentHostingActivity extends FormActivity implements AbsCheckoutFragment.RechargeListener {

  private ApplicationComponent component;

  public static void start(Context context, HomeContent homeContent) {
    context.startActivity(new Intent(context, FragmentHostingActivity.class).putExtra("intent_home_content", homeContent));
  }

  @Override protected void onReady() {
    HomeContent content = (HomeContent) getIntent().getSerializableExtra("intent_home_content");
    setTitle(content.title());
    component = App.get(this).getComponent();
    switch (content) {
      case AboutUs:
        showInForm(AboutUsFragment.newInstance());
        break;
      case ContactUs:
        showInForm(ContactUsFragment.newInstance());
        break;
      case Feedback:
        EditText etMobile = form.field("Mobile", InputType.TYPE_CLASS_PHONE);
        EditText etMessage = form.field("Your feedback", InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        form.button("Send", v -> {
          if (etMessage.getText().toString().trim().isEmpty()) {
            showToast("Write your feedback first");
          } else {
            load(component.microsite().sendFeedback(etMobile.getText().toString(), etMessage.getText().toString()), result -> {
              showToast(result.message);
              etMessage.setText("");
            });
          }
        });
        break;
      case MyAccount:
        showAccount(component.sharedPreferenceAPI());
    }
  }

  private void showAccount(SharedPreferenceAPI session) {
    form.text(session.getName() + "\n" + session.getMobile() + "\n" + session.getEmail());
    form.button("Logout", v -> {
      session.logout();
      session.setNeedStartHomeActivity(true);
      finish();
    });
    load(component.microsite().getPrepaidCard(session.getMobile()), card -> {
      form.text(String.format(Locale.US, "Prepaid card %s\nBalance: %.2f", card.cardNumber, card.balance));
      EditText etAmount = form.field("Recharge amount", InputType.TYPE_CLASS_NUMBER);
      form.button("Recharge", v -> {
        RechargeRequest request = new RechargeRequest();
        request.mobile = session.getMobile();
        request.amount = etAmount.length() == 0 ? 0 : Double.parseDouble(etAmount.getText().toString());
        form.clear();
        showInForm(CheckoutFragment.get(request));
      });
    });
  }

  @Override public void onRechargeOrdered(String gatewayDetails, RechargeRequest request) {
    RechargeCheckoutActivity.start(this, gatewayDetails, request);
  }
}
