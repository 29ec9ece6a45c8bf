package ch.app

import ch.clx.map.rating.RatingActivity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/** App rating: the rating source and the plugin that answers "Rating.ShowRatingDialog". */
@Module
@InstallIn(SingletonComponent::class)
class RatingModule {

    @Provides
    fun provideRatingService(ratingProvider: RatingActivity): RatingSource {
        return ratingProvider
    }

    @Provides
    @IntoSet
    fun provideRatingPlugin(ratingDialogHandler: RatingDialogHandler): Plugin {
        return ratingDialogHandler
    }
}
