/*
 * Opens the shared gallery screen. It passes the site's host name as an intent extra, and the
 * screen's dependencies come from the application component.
 */
package com.fendadex.microid.microapps.module.gallery;

import android.content.Context;
import android.content.Intent;

import com.fendadex.microid.coreui.gallery.AbsGalleryActivity;
import com.fendadex.microid.microapps.App;

import timber.log.Timber;

public class GalleryActivity extends AbsGalleryActivity {

  private static final String WEBSITE_URL_PARAMETER = "website_url_param";

  public static void start(Context context) {
    String websiteUrl = "http://www.busoperator.example/";
    String parameter = websiteUrl.split("\\.", 2)[1].split("/")[0];
    Timber.d(parameter);
    Intent intent = new Intent(context, GalleryActivity.class);
    intent.putExtra(WEBSITE_URL_PARAMETER, parameter);
    context.startActivity(intent);
  }

  @Override protected void initDependencies() {
    App.get(getBaseContext()).getComponent().inject(this);
  }
}
