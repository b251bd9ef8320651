package com.google.firebase.remoteconfig;

import java.util.*;

/**
* Stand-in for Firebase Remote Config, which is not served: a value is the system property
* "remoteconfig.<key>" when a test or run sets one, else the default the app set.
*/
public class FirebaseRemoteConfig {

  private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

  private final Map<String, Object> defaults = new HashMap<>();

  public static FirebaseRemoteConfig getInstance() {
    return INSTANCE;
  }

  /**
   * Ignores the settings, unlike Firebase, which applies them.
   */
  public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
  }

  public void setDefaults(Map<String, Object> values) {
    defaults.putAll(values);
  }

  public String getString(String key) {
    return System.getProperty("remoteconfig." + key, String.valueOf(defaults.get(key)));
  }

  public boolean getBoolean(String key) {
    return Boolean.parseBoolean(getString(key));
  }

  public long getLong(String key) {
    return Long.parseLong(getString(key));
  }
}
