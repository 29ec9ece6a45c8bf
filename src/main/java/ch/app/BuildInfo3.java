/*
 * Fixed build constants: debugging off, release build type, a related package name and the version
 * name string.
 */
package ch.app;

public final class BuildInfo3 {
    public static final boolean DEBUG_ENABLED = false;
    public static final String PUSHTAN_PACKAGE = "ch.clx.map.pushtan";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "3.26.328";
}
