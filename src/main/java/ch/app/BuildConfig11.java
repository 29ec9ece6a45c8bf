package ch.app;

/**
 * DEBUG is false, so branches guarded by it never run in this build.
 */
public final class BuildConfig11 {
    /**
     * Debug flag.
     */
    public static final boolean DEBUG = false;

    /**
     * Application ID.
     */
    public static final String APPLICATION_ID = "ch.clx.map.pin_authenticator";

    /** Build type. */
    public static final String BUILD_TYPE = "release";

    /**
     * Version name of the application.
     */
    public static final String VERSION_NAME = "3.26.328";
}
