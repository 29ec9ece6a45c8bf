/*
 * Dagger factory that provides a RatingSource from RatingModule's provideRatingService. Each get
 * obtains a RatingActivity from its provider and passes it to the module. The module's result is
 * checked for null before it is returned, so a null from the module fails here with a
 * NullPointerException.
 */
package ch.app;

import ch.clx.map.rating.RatingActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingServiceFactory implements Factory<RatingSource> {
  public final RatingModule module;

  public final Provider<RatingActivity> ratingProvider;

  public RatingServiceFactory(RatingModule module, Provider<RatingActivity> ratingProvider) {
    this.module = module;
    this.ratingProvider = ratingProvider;
  }

  @Override
  public RatingSource get() {
    return provideRating(module, ratingProvider.get());
  }

  public static RatingServiceFactory create(RatingModule module,
      Provider<RatingActivity> ratingProvider) {
    return new RatingServiceFactory(module, ratingProvider);
  }

  public static RatingSource provideRating(RatingModule instance, RatingActivity ratingProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideRatingService(ratingProvider));
  }
}
