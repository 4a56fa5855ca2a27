package com.dorrefen.foreoapp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dorrefen.foreoapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "DorrefenRelease";
  public static final int VERSION_CODE = 573;
  public static final String VERSION_NAME = "4.5.0";
  public static final boolean LOG_DEBUG = true;
}
