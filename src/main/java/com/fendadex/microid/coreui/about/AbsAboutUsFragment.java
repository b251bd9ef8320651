/*
 * Shows an about-us page in a bare WebView by appending "about-us" to the subclass's website URL.
 */
package com.fendadex.microid.coreui.about;

import android.os.Bundle;
import android.view.*;
import android.webkit.WebView;

import com.fendadex.microid.corebase.ViewStateFragment;

public abstract class AbsAboutUsFragment extends ViewStateFragment {

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    WebView webView = new WebView(getContext());
    // The base URL must end with a slash, or "about-us" is glued onto its last segment.
    webView.loadUrl(getWebsiteURL() + "about-us");
    return webView;
  }

  public abstract String getWebsiteURL();
}
