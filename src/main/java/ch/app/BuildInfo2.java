/*
 * Compile-time constants for a release build with debugging off, plus a feedback email key and a
 * version name.
 */
package ch.app;

public final class BuildInfo2 {
  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG_ENABLED = false;

  public static final String FEEDBACK_EMAIL = "ch.clx.map.feedbackemail";

  public static final String VERSION_NAME = "3.26.328";
}
