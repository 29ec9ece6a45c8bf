/*
 * Build-time constants for a release build with debugging off, naming library package and version.
 */
package ch.app;

public final class BuildConfig12 {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "ch.clx.map.rating";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "3.26.328";
}
