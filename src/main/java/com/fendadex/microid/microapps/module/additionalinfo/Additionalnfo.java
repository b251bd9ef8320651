/*
 * Opens the shared web view screen, titled "Additional information", on the additional-info page.
 */
package com.fendadex.microid.microapps.module.additionalinfo;

import android.content.Context;

import com.fendadex.microid.microapps.module.webview.WebViewActivity;

public final class Additionalnfo {

  private Additionalnfo() {
  }

  public static void start(Context context) {
    WebViewActivity.start(context, "Additional information", "additional-info", false);
  }
}
