/*
 * Runs a payment page in a WebView with JavaScript on and watches its navigations for a return to
 * the gateway URL that carries a status query parameter. The status and the ref parameter go to
 * the subclass, and the screen then closes.
 */
package com.fendadex.microid.coreui.checkout;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.*;

import com.fendadex.microid.corebase.ViewStateActivity;
import com.fendadex.microid.coreui.R;

public abstract class AbsPaymentActivity extends ViewStateActivity {

  public static final int STATUS_PAID = 1;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_web);
  }

  @Override protected void onReady() {
    WebView webView = findViewById(R.id.web_view);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setWebViewClient(new WebViewClient() {
      @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String status = Uri.parse(url).getQueryParameter("status");
        // Any other page, or a gateway URL without a status, loads normally; for example, gateway
        // URL plus "?status=1&ref=X" is intercepted with status 1 and reference X.
        if (!url.startsWith(getPgUrl()) || status == null) {
          return false;
        }
        // status must be an integer string, because parseInt throws otherwise.
        onPaymentResult(Integer.parseInt(status), Uri.parse(url).getQueryParameter("ref"));
        // Finishing right after the callback closes the payment screen, so the user does not
        // return to the gateway page.
        finish();
        return true;
      }
    });
    webView.loadUrl(getPaymentPage());
  }

  protected abstract String getPaymentPage();

  protected abstract String getPgUrl();

  protected abstract void onPaymentResult(int status, String reference);
}
