package ch.app;

/**
 * Compile-time constants. javac inlines them into callers, so changing them requires those callers
 * to be recompiled.
 */
public final class BuildConfig2
{
  /**
   * The package name.
   */
  public static final String PACKAGE_NAME = "ch.clx.map.camera";

  /**
   * The build type that was used to build this variant.
   */
  public static final String BUILD_TYPE = "release";

  /**
   * The version name.
   */
  public static final String VERSION_NAME = "3.26.328";

  public static final boolean DEBUG = false;

}
