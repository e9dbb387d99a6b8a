package com.dalratix.q.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.dalratix.q.common";

  public static final String BUILD_TYPE = "release";

  public static final String Q_TERMS_URL =
      "https://www.app-vendor.example/policy/pro/user/user%s.html";

  public static final String Q_PRIVACY_POLICY_URL =
      "https://www.app-vendor.example/policy/pro/privacy/privacy%s.html";

  public static final String Q_TERMS_URL_v4 =
      "http://www.app-vendor.example/policy/pro/user/user%s.html";

  public static final String Q_PRIVACY_POLICY_URL_v4 =
      "http://www.app-vendor.example/policy/pro/privacy/privacy%s.html";

}
