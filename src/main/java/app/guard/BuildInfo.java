/*
 * Compile-time constants describing the build: version name, library identifier, build type and a
 * debug flag fixed to false.
 */
package app.guard;

public final class BuildInfo {
    public static final String VERSION_NAME = "7.0.3";
    public static final String LIBRARY_ID = "no.promon.shield.sdk.secure_app_rom";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG_ENABLED = false;
}
