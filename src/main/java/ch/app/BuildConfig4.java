/*
 * Fixed build constants for a release build with DEBUG off, plus a deep-link prefix.
 */
package ch.app;

public final class BuildConfig4 {

	public static final boolean DEBUG = false;

	public static final String BUILD_TYPE = "release";

	public static final String FLAVOR = "";

	public static final String DEEPLINK_PREFIX = "ch.clx.map.deeplinks";
}
