/*
 * Fetches the user's referral code by session mobile, shows it, and lets the user share it as
 * plain text through any app that accepts a send intent.
 */
package com.fendadex.microid.microapps.module.myaccount;

import android.content.*;

import com.fendadex.microid.corebase.FormActivity;
import com.fendadex.microid.microapps.*;

public class ReferEarnActivity extends FormActivity {

  public static void start(Context context) {
    context.startActivity(new Intent(context, ReferEarnActivity.class));
  }

  @Override protected void onReady() {
    setTitle("Refer and earn");
    String mobile = App.get(this).getComponent().sharedPreferenceAPI().getMobile();
    load(App.get(this).getComponent().microsite().getReferral(mobile), user -> {
      form.text("Your referral code: " + user.referralCode);
      // The shared message embeds the app name string and the same code that is shown on screen.
      form.button("Share", v -> startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
          "Book your bus with " + getString(R.string.app_name) + " and use my code " + user.referralCode)));
    });
  }
}
