/*
 * Dagger factory for ScannerPresenterImpl, supplying a ConfigurationStore, a ConfigStore and
 * ThemeColors. Callers use create and get, or newInstance with ready values; with empty scope
 * metadata every get returns a new presenter.
 */
package ch.app;

import ch.clx.map.scanner.ScannerPresenterImpl;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class ScannerFactory implements Factory<ScannerPresenterImpl> {
  public final Provider<ConfigurationStore> configurationStoreProvider;

  public final Provider<ConfigStore> translationProvider;

  public final Provider<ThemeColors> preferenceStoreProvider;

  public ScannerFactory(Provider<ConfigurationStore> configurationStoreProvider,
      Provider<ConfigStore> translationProvider, Provider<ThemeColors> preferenceStoreProvider) {
    this.configurationStoreProvider = configurationStoreProvider;
    this.translationProvider = translationProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public ScannerPresenterImpl get() {
    // The three providers are resolved in order on each call; an exception from any one of them
    // stops construction.
    return newInstance(configurationStoreProvider.get(), translationProvider.get(), preferenceStoreProvider.get());
  }

  public static ScannerFactory create(Provider<ConfigurationStore> configurationStoreProvider,
      Provider<ConfigStore> translationProvider, Provider<ThemeColors> preferenceStoreProvider) {
    return new ScannerFactory(configurationStoreProvider, translationProvider, preferenceStoreProvider);
  }

  public static ScannerPresenterImpl newInstance(ConfigurationStore configurationStore,
      ConfigStore translation, ThemeColors themeColors) {
    // Positional pass-through to the presenter's constructor.
    return new ScannerPresenterImpl(configurationStore, translation, themeColors);
  }
}
