package com.fendadex.microid.microapps;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.fendadex.travelagency";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "travelagency";
  public static final int VERSION_CODE = 17210200;
  public static final String VERSION_NAME = "21.02.00";
  public static final String BASE_URL = "http://crsmicrositeapi.crs-platform.example/Service.svc/";
  public static final int AGENT_ID = 34618;
  public static final String WEBSITE_URL = "http://www.travel-agency.example/";
}
