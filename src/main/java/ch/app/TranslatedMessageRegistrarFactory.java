/*
 * Builds a TranslationMessageRegistrar that wraps the resolved MessageRegistrar as its delegate
 * and gets the translation ConfigStore as a provider, so the registrar fetches translations when
 * it needs them. Each get() builds a new registrar; the singleton scope is only recorded in the
 * metadata.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TranslatedMessageRegistrarFactory implements Factory<TranslationMessageRegistrar> {
  public final Provider<MessageRegistrar> messageRegistrarProvider;

  public final Provider<ConfigStore> translationProvider;

  public TranslatedMessageRegistrarFactory(Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<ConfigStore> translationProvider) {
    this.messageRegistrarProvider = messageRegistrarProvider;
    this.translationProvider = translationProvider;
  }

  @Override
  public TranslationMessageRegistrar get() {
    // Only the delegate is resolved here; the translation provider is passed on unresolved.
    return newInstance(messageRegistrarProvider.get(), translationProvider);
  }

  public static TranslatedMessageRegistrarFactory create(
      Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<ConfigStore> translationProvider) {
    return new TranslatedMessageRegistrarFactory(messageRegistrarProvider, translationProvider);
  }

  public static TranslationMessageRegistrar newInstance(MessageRegistrar delegate,
      Provider<ConfigStore> translationProvider) {
    return new TranslationMessageRegistrar(delegate, translationProvider);
  }
}
