/*
 * Static helper that opens the terms page in WebViewActivity with its title; the class cannot be
 * instantiated.
 */
package com.fendadex.microid.microapps.module.termsandconditions;

import android.content.Context;

import com.fendadex.microid.microapps.module.webview.WebViewActivity;

public final class TermsAndConditions {

  private TermsAndConditions() {
  }

  public static void start(Context context) {
    WebViewActivity.start(context, "Terms and conditions", "terms", false);
  }
}
