/*
 * Release build constants; as compile-time constants they are inlined into the code that reads
 * them.
 */
package ch.app;

public final class BuildConfig8 {

    public final static String LIBRARY_PACKAGE_NAME = "ch.clx.map.notificationhub";
    public final static String VERSION_NAME = "3.26.328";
    public final static boolean DEBUG = false;
    public final static String BUILD_TYPE = "release";

}
