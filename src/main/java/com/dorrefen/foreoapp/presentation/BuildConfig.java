package com.dorrefen.foreoapp.presentation;

/**
 * The build constants of the presentation module; it is built with the app's release settings.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dorrefen.foreoapp.presentation";
  public static final String BUILD_TYPE = "release";
}
