/*
 * Unscoped Dagger factory that exposes a TranslationMessageRegistrar as a Plugin through
 * TranslationModule.provideTranslationPlugin.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TranslationPluginFactory implements Factory<Plugin> {
  public final TranslationModule module;

  public final Provider<TranslationMessageRegistrar> translationPluginProvider;

  public TranslationPluginFactory(TranslationModule module,
      Provider<TranslationMessageRegistrar> translationPluginProvider) {
    this.module = module;
    this.translationPluginProvider = translationPluginProvider;
  }

  @Override
  public Plugin get() {
    // Fetches the registrar and calls the module once per get(); no Plugin is kept between calls.
    return provideTranslationPlugin(module, translationPluginProvider.get());
  }

  public static TranslationPluginFactory create(TranslationModule module,
      Provider<TranslationMessageRegistrar> translationPluginProvider) {
    return new TranslationPluginFactory(module, translationPluginProvider);
  }

  public static Plugin provideTranslationPlugin(TranslationModule instance,
      TranslationMessageRegistrar translationPlugin) {
    // A null Plugin from the module becomes a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideTranslationPlugin(translationPlugin));
  }
}
