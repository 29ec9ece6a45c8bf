/*
 * Build constants for a release build; DEBUG is a compile-time false, so branches guarded by it
 * are compiled out.
 */
package ch.app;

public final class BuildConfig7 {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "ch.clx.map.notification";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.26.328";
}
