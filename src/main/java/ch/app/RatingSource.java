/*
 * Supplies RatingResponse data asynchronously through a PromiseChain and takes a boolean refresh
 * argument.
 */
package ch.app;

import ch.clx.map.rating.RatingResponse;

public interface RatingSource {

    PromiseChain<RatingResponse> loadRatings(boolean refresh);
}
