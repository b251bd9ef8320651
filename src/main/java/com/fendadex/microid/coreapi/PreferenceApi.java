/*
 * Stores one flag in shared preferences, whether the notification dialog should be shown.
 */
package com.fendadex.microid.coreapi;

import android.content.SharedPreferences;

public class PreferenceApi {

  private static final String KEY_SHOW_NOTIFICATION_DIALOG = "show_notification_dialog";

  private final SharedPreferences preferences;

  public PreferenceApi(SharedPreferences preferences) {
    this.preferences = preferences;
  }

  public boolean showNoticationDialog() {
    // Defaults to true, so the dialog shows until showNotificationDialog(false) is called.
    return preferences.getBoolean(KEY_SHOW_NOTIFICATION_DIALOG, true);
  }

  public void showNotificationDialog(boolean show) {
    // apply() writes to disk in the background, but the getter sees the new value at once.
    preferences.edit().putBoolean(KEY_SHOW_NOTIFICATION_DIALOG, show).apply();
  }
}
