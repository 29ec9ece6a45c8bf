/*
 * Holds group names and keys as compile-time string constants: two group names and six message or
 * button keys, all inlined into any class that uses them.
 */
package ch.app;

public final class RatingStrings {
  public static final String RATING_GROUP = "Rating";

  public static final String CORE_GROUP = "Core";

  public static final String RATING_TITLE_KEY = "rating_title";

  public static final String RATING_LIKING_MESSAGE_KEY = "rating_liking_message";

  public static final String RATING_FEEDBACK_MESSAGE_KEY = "rating_request_feedback_message";

  public static final String RATING_REQUEST_MESSAGE_KEY = "rating_request_rating_message";

  public static final String BUTTON_NO_KEY = "button_no";

  public static final String BUTTON_YES_KEY = "button_yes";
}
