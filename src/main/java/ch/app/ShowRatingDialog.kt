/*
 * Message asking for a rating dialog, with the option to skip the first dialog, and a
 * RatingResponse result. It passes StringLookup.get(340) to TaggedBase as its tag, alongside a
 * separate TAG constant.
 */
package ch.app

import ch.clx.map.rating.RatingResponse
import app.guard.StringLookup

// ShowRatingDialog ---------------------------------------------------------------------------------------------------

class ShowRatingDialog(
    val skipFirstDialog: Boolean = false
) : TaggedBase<RatingResponse>(StringLookup.get(340)) {
    companion object {
        const val TAG = "Rating.ShowRatingDialog"
    }
}
