/*
 * Release build constants, inlined at compile time into any class that reads them.
 */
package ch.app;

public final class TransaktBuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "ch.clx.map.transakt";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "3.26.328";
}
