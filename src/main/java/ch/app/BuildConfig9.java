/*
 * Build-time constants for a release build, with DEBUG off and fixed identifiers.
 */
package ch.app;

public final class BuildConfig9 {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "ch.clx.map.notificationhubnative";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "3.26.328";
}
