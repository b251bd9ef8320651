package com.google.firebase.remoteconfig;

/**
* Stand-in for Firebase Remote Config's settings; the stand-in config has nothing to tune.
*/
public class FirebaseRemoteConfigSettings {

  public static class Builder {

    /**
     * Ignores the flag.
     */
    public Builder setDeveloperModeEnabled(boolean enabled) {
      return this;
    }

    public FirebaseRemoteConfigSettings build() {
      return new FirebaseRemoteConfigSettings();
    }
  }
}
