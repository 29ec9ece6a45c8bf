/*
 * Build constants for a release build: debugging is switched off, and the application id and
 * version name are kept as strings.
 */
package ch.app;

public final class BuildInfo {

	public static final boolean DEBUG = false;
	public static final String APPLICATION_ID = "ch.clx.map.activation_code_authenticator";
	public static final String BUILD_TYPE = "release";
	public static final String VERSION_NAME = "3.26.328";
}
