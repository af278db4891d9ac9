package com.dalraria.xcxds;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dalraria.xcxds";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.1";
  public static final int VERSION_CODE = 12;
}
