package com.lib.base_module;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.lib.base_module";
  public static final String BUILD_TYPE = "release";
  public static final String APP_SCHEME = "shdj";
  public static final String FLAVOR = "lordarix";
}
