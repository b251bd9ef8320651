/*
 * Logs the standard app-open event to Firebase Analytics, with the version code, SDK level and
 * package name as parameters. The private constructor leaves only the static method for use.
 */
package com.fendadex.microid.corecommon.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class Analytics {

  private Analytics() {
  }

  public static void trackAppOpened(int versionCode, int sdkVersion, String packageName, FirebaseAnalytics firebaseAnalytics) {
    Bundle params = new Bundle();
    params.putInt("version_code", versionCode);
    params.putInt("sdk_version", sdkVersion);
    params.putString("package_name", packageName);
    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.APP_OPEN, params);
  }
}
