/*
 * Build-time constants: a release build with debugging off, plus the application id and version
 * name.
 */
package ch.app;

/**
 * Auto-generated BuildConfig.
 */
public final class BuildConfig6 {
  public BuildConfig6() {}

  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "ch.clx.map.devicemanager";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "3.26.328";

}
