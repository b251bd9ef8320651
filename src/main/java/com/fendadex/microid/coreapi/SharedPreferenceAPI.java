/*
 * Wraps shared preferences for two app-wide flags and the signed-in user's mobile, name and email.
 * Sign-in state has no flag of its own: it is whether the mobile key exists. Login and logout must
 * therefore write and remove that key together with the other profile fields.
 */
package com.fendadex.microid.coreapi;

import android.content.SharedPreferences;

import com.fendadex.microid.coreapi.model.Result;

public class SharedPreferenceAPI {

  private static final String KEY_NEED_START_HOME = "need_start_home";
  private static final String KEY_COVID19 = "covid19";
  private static final String KEY_MOBILE = "mobile";
  private static final String KEY_NAME = "name";
  private static final String KEY_EMAIL = "email";

  private final SharedPreferences preferences;

  public SharedPreferenceAPI(SharedPreferences preferences) {
    this.preferences = preferences;
  }

  public boolean isNeedStartHomeActivity() {
    return preferences.getBoolean(KEY_NEED_START_HOME, false);
  }

  public void setNeedStartHomeActivity(boolean needStart) {
    preferences.edit().putBoolean(KEY_NEED_START_HOME, needStart).apply();
  }

  public boolean isCovid19() {
    return preferences.getBoolean(KEY_COVID19, false);
  }

  public void setCovid19(boolean covid19) {
    preferences.edit().putBoolean(KEY_COVID19, covid19).apply();
  }

  public boolean isLoggedIn() {
    // True as soon as the mobile key is present, even if name and email are absent.
    return preferences.contains(KEY_MOBILE);
  }

  public void login(Result user) {
    // putString with a null value removes the key, so a Result whose mobile is null leaves
    // isLoggedIn false.
    preferences.edit().putString(KEY_MOBILE, user.mobile).putString(KEY_NAME, user.name)
        .putString(KEY_EMAIL, user.email).apply();
  }

  public void logout() {
    // All three removals go through one editor and are applied together. After this, each getter
    // below returns null.
    preferences.edit().remove(KEY_MOBILE).remove(KEY_NAME).remove(KEY_EMAIL).apply();
  }

  public String getMobile() {
    return preferences.getString(KEY_MOBILE, null);
  }

  public String getName() {
    return preferences.getString(KEY_NAME, null);
  }

  public String getEmail() {
    return preferences.getString(KEY_EMAIL, null);
  }
}
