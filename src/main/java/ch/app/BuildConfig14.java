/*
 * Build-time constants for a non-debug release build: application id, build type and version name.
 */
package ch.app;

public final class BuildConfig14 {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "ch.clx.map.autologin";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "3.26.328";
}
