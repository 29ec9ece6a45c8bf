/*
 * Dagger factory that turns a RatingDialogHandler into a Plugin binding by passing it to
 * RatingModule.provideRatingPlugin. The handler is taken from its provider on each get() call, so
 * whether the same handler is reused depends on that provider.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes RatingDialogHandler as a Plugin through the module, with no scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RatingPluginFactory implements Factory<Plugin> {
  public final RatingModule module;

  // Supplies the handler that get() hands to the module.
  public final Provider<RatingDialogHandler> ratingDialogHandlerProvider;

  public RatingPluginFactory(RatingModule module,
      Provider<RatingDialogHandler> ratingDialogHandlerProvider) {
    this.module = module;
    this.ratingDialogHandlerProvider = ratingDialogHandlerProvider;
  }

  @Override
  public Plugin get() {
    return providePermissionsPlugin(module, ratingDialogHandlerProvider.get());
  }

  public static RatingPluginFactory create(RatingModule module,
      Provider<RatingDialogHandler> ratingDialogHandlerProvider) {
    return new RatingPluginFactory(module, ratingDialogHandlerProvider);
  }

  // Despite the name providePermissionsPlugin, this calls provideRatingPlugin;
  // checkNotNullFromProvides throws a NullPointerException if the module returns null.
  public static Plugin providePermissionsPlugin(RatingModule module,
      RatingDialogHandler ratingDialogHandler) {
    return Preconditions.checkNotNullFromProvides(module.provideRatingPlugin(ratingDialogHandler));
  }
}
