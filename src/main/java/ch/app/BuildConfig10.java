/*
 * Release-build constants with debug off. As compile-time constants they are inlined into callers.
 */
package ch.app;

public final class BuildConfig10 {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ch.clx.map.pin";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.26.328";
}
