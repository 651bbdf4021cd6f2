package com.yh.dbj;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String APPLICATION_ID = "com.zh.fnk3k.t";

  public static final String FLAVOR = "tPrd";

  public static final String FLAVOR_environment = "prd";

  public static final String FLAVOR_merchant = "t";

  public static final int VERSION_CODE = 3081500;

  public static final String VERSION_NAME = "3.8.15.0";

  public static final Integer VERSION_MAJOR = (3);

  public static final Integer VERSION_MINOR = (8);

  public static final Integer VERSION_PATCH = (15);

}
