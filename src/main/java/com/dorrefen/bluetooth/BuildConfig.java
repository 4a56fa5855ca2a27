package com.dorrefen.bluetooth;

/**
 * The library module's build constants, as the Android build writes them for a release build.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dorrefen.bluetooth";
  public static final String BUILD_TYPE = "release";
}
