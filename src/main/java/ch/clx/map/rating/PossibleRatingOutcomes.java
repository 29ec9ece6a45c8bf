package ch.clx.map.rating;

/**
 * Package-private, so only classes in the rating package can refer to these outcomes.
 */
enum PossibleRatingOutcomes {

    /**
     * The rating was shown to the user.
     */
    RATING_WAS_SHOWN,

    /**
     * User has given feedback.
     */
    FEEDBACK_WAS_GIVEN,

    /**
     * User has declined to give feedback.
     */
    FEEDBACK_DECLINED,

    /**
     * User has declined the rating.
     */
    RATING_DECLINED;

}
