package com.sylafen.conversa2;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.sylafen.conversa2";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static final int VERSION_CODE = 61;

  public static final String VERSION_NAME = "6.1";
}
