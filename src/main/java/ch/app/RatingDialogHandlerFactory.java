/*
 * Dagger factory that builds a RatingDialogHandler on each get() call, resolving the
 * MessageRegistrar at once and passing the RatingSource provider through unresolved for the
 * handler to use. The recorded Singleton scope is not applied inside this class.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RatingDialogHandlerFactory implements Factory<RatingDialogHandler> {
  public final Provider<MessageRegistrar> messageRegistrarProvider;

  // Never resolved here; only the provider object reaches RatingDialogHandler.
  public final Provider<RatingSource> ratingSourceProvider;

  public RatingDialogHandlerFactory(Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<RatingSource> ratingSourceProvider) {
    this.messageRegistrarProvider = messageRegistrarProvider;
    this.ratingSourceProvider = ratingSourceProvider;
  }

  @Override
  public RatingDialogHandler get() {
    // The argument order mirrors newInstance and the handler constructor.
    return newInstance(messageRegistrarProvider.get(), ratingSourceProvider);
  }

  public static RatingDialogHandlerFactory create(Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<RatingSource> ratingSourceProvider) {
    return new RatingDialogHandlerFactory(messageRegistrarProvider, ratingSourceProvider);
  }

  // Callers outside Dagger must supply a provider, not a RatingSource, as the second argument.
  public static RatingDialogHandler newInstance(MessageRegistrar messageRegistrar,
      Provider<RatingSource> ratingSourceProvider) {
    return new RatingDialogHandler(messageRegistrar, ratingSourceProvider);
  }
}
