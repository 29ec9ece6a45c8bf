/*
 * Compile-time build constants for a non-debug release build, giving the application id, build
 * type and version string.
 */
package ch.app;

public final class AuthenticatorBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ch.clx.map.common_authenticator";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.26.328";
}
