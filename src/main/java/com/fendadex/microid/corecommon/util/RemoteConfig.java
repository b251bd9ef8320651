/*
 * Reads update and deprecation settings from Firebase Remote Config, with in-app defaults so every
 * getter has a value before or without a fetch. The version checks compare the running versionCode
 * with two remote numbers: a floor below which the app is blocked, and the latest released
 * version.
 */
package com.fendadex.microid.corecommon.util;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.*;

public class RemoteConfig {

  private static final String LATEST_VERSION_CODE = "latest_version_code";
  private static final String BLOCKED_BELOW_VERSION_CODE = "blocked_below_version_code";
  private static final String MESSAGE = "update_message";
  private static final String DEPRECATED = "deprecated";
  private static final String DEPRECATED_MESSAGE = "deprecated_message";
  private static final String DEPRECATED_URL = "deprecated_url";
  private static final String CONTACT_NUMBER = "contact_number";

  private final FirebaseRemoteConfig config;
  private final int versionCode;

  public RemoteConfig(FirebaseRemoteConfig config, int versionCode, String websiteUrl) {
    this.config = config;
    this.versionCode = versionCode;
    Map<String, Object> defaults = new HashMap<>();
    // Defaulting to the running version makes getIsLatestVersionResponse true until a fetched
    // value is higher.
    defaults.put(LATEST_VERSION_CODE, versionCode);
    // A floor of 0 blocks no build that has a versionCode of 0 or more.
    defaults.put(BLOCKED_BELOW_VERSION_CODE, 0);
    defaults.put(MESSAGE, "A new version of the app is available.");
    defaults.put(DEPRECATED, false);
    defaults.put(DEPRECATED_MESSAGE, "This app is no longer supported.");
    // Points to the website URL passed in until a remote value replaces it.
    defaults.put(DEPRECATED_URL, websiteUrl);
    defaults.put(CONTACT_NUMBER, "");
    // The defaults apply at once, and fetched values take their place once activated.
    config.setDefaults(defaults);
  }

  public boolean getIsBlocked() {
    // Strict comparison: with versionCode 40, a floor of 45 blocks the app, while a floor of 40
    // does not.
    return versionCode < config.getLong(BLOCKED_BELOW_VERSION_CODE);
  }

  public String getMessage() {
    return config.getString(MESSAGE);
  }

  public boolean isDeprecated() {
    return config.getBoolean(DEPRECATED);
  }

  public String getDeprecatedMessage() {
    return config.getString(DEPRECATED_MESSAGE);
  }

  public String getDeprecatedUrl() {
    return config.getString(DEPRECATED_URL);
  }

  public boolean getIsLatestVersionResponse() {
    // Example: versionCode 40 against a remote 40 counts as latest; against 41 it does not.
    return versionCode >= config.getLong(LATEST_VERSION_CODE);
  }

  public String getContactNumber() {
    return config.getString(CONTACT_NUMBER);
  }
}
