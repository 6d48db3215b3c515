package edu.ua.caps.tcsopublic;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "edu.ua.caps.tcsopublic";
  public static final String BUILD_TYPE = "release";
  public static final String GOOGLE_MAPS_API_KEY = "YOUR_GOOGLE_MAPS_API_KEY";
  public static final int VERSION_CODE = 127;
  public static final String VERSION_NAME = "2.0.29";
  public static final String YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY";
}
