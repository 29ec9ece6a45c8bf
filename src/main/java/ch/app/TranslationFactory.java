/*
 * Dagger factory that supplies a ConfigStore by handing a TranslationServiceImpl from its provider
 * to TranslationModule.provideTranslationProvider.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TranslationFactory implements Factory<ConfigStore> {
  public final TranslationModule module;

  public final Provider<TranslationServiceImpl> translationProvider;

  public TranslationFactory(TranslationModule module,
      Provider<TranslationServiceImpl> translationProvider) {
    this.module = module;
    this.translationProvider = translationProvider;
  }

  @Override
  public ConfigStore get() {
    // The service is fetched from its provider on every get. ScopeMetadata records no scope, so
    // the module is asked each time.
    return provideInstance(module, translationProvider.get());
  }

  public static TranslationFactory create(TranslationModule module,
      Provider<TranslationServiceImpl> translationProvider) {
    return new TranslationFactory(module, translationProvider);
  }

  public static ConfigStore provideInstance(TranslationModule module,
      TranslationServiceImpl translationProvider) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideTranslationProvider(translationProvider));
  }
}
