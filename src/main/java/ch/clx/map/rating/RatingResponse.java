/*
 * Message wrapping one PossibleRatingOutcomes value in a public field that the constructor sets.
 */
package ch.clx.map.rating;

import ch.app.UniqueMessage;

public class RatingResponse extends UniqueMessage {

    public PossibleRatingOutcomes response;

    public RatingResponse(PossibleRatingOutcomes response) {
        this.response = response;
    }
}
