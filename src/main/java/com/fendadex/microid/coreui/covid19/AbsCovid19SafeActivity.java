/*
 * Shows a titled web page in the shared web layout and loads the subclass's URL once ready.
 */
package com.fendadex.microid.coreui.covid19;

import android.os.Bundle;
import android.webkit.WebView;

import com.fendadex.microid.corebase.ViewStateActivity;
import com.fendadex.microid.coreui.R;

public abstract class AbsCovid19SafeActivity extends ViewStateActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_web);
    setTitle("Travel safe");
  }

  @Override protected void onReady() {
    ((WebView) findViewById(R.id.web_view)).loadUrl(getPgUrl());
  }

  /**
   * Whatever this returns is the page loaded into the WebView.
   */
  protected abstract String getPgUrl();
}
