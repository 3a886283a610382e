package com.bravazo.online;

/**
 * The fields the Android Gradle plugin writes for this app, as the code reads them; this build
 * (Maven, for Robolectric) is a debug build.
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.bravazo.online";
  public static final String BUILD_TYPE = "debug";
}
