/*
 * Dagger factory that obtains a LocaleContextWrapper from TranslationModule, based on a
 * LocaleManager. get() resolves the LocaleManager provider on every call and passes it to provide.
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
public final class LocaleConfigFactory implements Factory<LocaleContextWrapper> {
  public final TranslationModule module;

  public final Provider<LocaleManager> localeProvider;

  public LocaleConfigFactory(TranslationModule module, Provider<LocaleManager> localeProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
  }

  @Override
  public LocaleContextWrapper get() {
    return provide(module, localeProvider.get());
  }

  public static LocaleConfigFactory create(TranslationModule module,
      Provider<LocaleManager> localeProvider) {
    return new LocaleConfigFactory(module, localeProvider);
  }

  /**
   * The parameter is typed Object and cast to LocaleManager, so any other type throws
   * ClassCastException. get() always passes a LocaleManager, and a null module result throws
   * NullPointerException.
   */
  public static LocaleContextWrapper provide(TranslationModule instance, Object localeProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventTracker((LocaleManager) localeProvider));
  }
}
