/*
 * Constants fixed at compile time for a release build with debugging switched off.
 */
package ch.app;

public final class BuildConfig5 {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.example.map.device_authenticator";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "3.26.328";
}
