/*
 * Build-time constants for a release build with debugging switched off.
 */
package ch.app;

public final class BuildConfig13 {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ch.clx.map.scanner";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.26.328";
}
