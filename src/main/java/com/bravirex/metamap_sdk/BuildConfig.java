package com.bravirex.metamap_sdk;

/**
 * The SDK module's build constants (a generated class, written here as the build runs no Android
 * Gradle plugin). The flavour is "dev": the tree holds no Sentry DSN, so the prod flavour's crash
 * and performance reporting cannot start.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.bravirex.metamap_sdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "dev";
}
