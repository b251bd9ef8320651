/*
 * Timber tree that forwards warnings and errors to Crashlytics as log lines and records any
 * attached throwable as a non-fatal exception.
 */
package com.fendadex.microid.corecommon.util;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

public class CrashlyticsTree extends Timber.Tree {

  private final String appTag;

  public CrashlyticsTree(String appTag) {
    this.appTag = appTag;
  }

  @Override protected boolean isLoggable(String tag, int priority) {
    // WARN, ERROR and ASSERT pass; VERBOSE, DEBUG and INFO are dropped before log is called.
    return priority >= Log.WARN;
  }

  @Override protected void log(int priority, String tag, String message, Throwable t) {
    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
    // Example: appTag "app", tag "Main" and message "x" give "app/Main: x". A null tag prints as
    // "app/null: x".
    crashlytics.log(appTag + "/" + tag + ": " + message);
    if (t != null) {
      crashlytics.recordException(t);
    }
  }
}
