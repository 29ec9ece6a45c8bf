/*
 * Forwards Rating.ShowRatingDialog messages to the rating source, passing the message's
 * skipFirstDialog flag to loadRatings, and registers this handler on construction.
 */
package ch.app

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class RatingDialogHandler @Inject constructor(
   messageRegistrar: MessageRegistrar,
   private val ratingService: Provider<RatingSource>
) : Plugin {

   init {
      messageRegistrar.registerHandler("Rating.ShowRatingDialog", ShowRatingDialog::class.java) { message ->
         ratingService.get().loadRatings(message.skipFirstDialog)
      }
   }

}
