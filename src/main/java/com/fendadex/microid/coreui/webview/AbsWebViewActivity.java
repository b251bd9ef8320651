/*
 * Shows a page named in the intent in the shared web layout, with its title also taken from the
 * intent. It makes the bottom bar visible, and the bar's three actions call the subclass for
 * bookings, feedback and account.
 */
package com.fendadex.microid.coreui.webview;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.fendadex.microid.corebase.ViewStateActivity;
import com.fendadex.microid.coreui.R;

public abstract class AbsWebViewActivity extends ViewStateActivity {

  private String url;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_web);
  }

  @Override protected void initIntentExtras(Bundle bundle) {
    // A missing URL extra leaves url null for the load in onReady.
    url = bundle.getString("intent_page_url");
    setTitle(bundle.getString("intent_page_title"));
  }

  @Override protected void onReady() {
    findViewById(R.id.bottom_bar).setVisibility(View.VISIBLE);
    // Each bar button only forwards to an abstract hook.
    findViewById(R.id.action_bookings).setOnClickListener(v -> openBookings());
    findViewById(R.id.action_feedback).setOnClickListener(v -> openFeedBack());
    findViewById(R.id.action_account).setOnClickListener(v -> openAccount());
    ((WebView) findViewById(R.id.web_view)).loadUrl(url);
  }

  public abstract void openBookings();

  public abstract void openFeedBack();

  public abstract void openAccount();
}
