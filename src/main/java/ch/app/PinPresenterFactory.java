/*
 * Dagger factory for PinPresenter, supplying a ConfigStore, a ConfigurationStore, ThemeColors and
 * a LongArrayCallback. A component obtains it through create and calls get per presenter, or calls
 * newInstance with values it already has. The scope metadata is empty, so each get returns a new
 * presenter.
 */
package ch.app;

import ch.clx.map.pin.PinPresenter;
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
public final class PinPresenterFactory implements Factory<PinPresenter> {
  public final Provider<ConfigStore> translationProvider;

  public final Provider<ConfigurationStore> serviceLocatorProvider;

  public final Provider<ThemeColors> preferenceStoreProvider;

  public final Provider<LongArrayCallback> appConfigProvider;

  public PinPresenterFactory(Provider<ConfigStore> translationProvider,
      Provider<ConfigurationStore> serviceLocatorProvider,
      Provider<ThemeColors> preferenceStoreProvider,
      Provider<LongArrayCallback> appConfigProvider) {
    this.translationProvider = translationProvider;
    this.serviceLocatorProvider = serviceLocatorProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public PinPresenter get() {
    // Each of the four providers is queried once per call, in constructor order; a failing
    // provider prevents the presenter from being built.
    return newInstance(translationProvider.get(), serviceLocatorProvider.get(), preferenceStoreProvider.get(), appConfigProvider.get());
  }

  public static PinPresenterFactory create(Provider<ConfigStore> translationProvider,
      Provider<ConfigurationStore> serviceLocatorProvider,
      Provider<ThemeColors> preferenceStoreProvider,
      Provider<LongArrayCallback> appConfigProvider) {
    // Wraps the providers only; nothing is resolved until get.
    return new PinPresenterFactory(translationProvider, serviceLocatorProvider, preferenceStoreProvider, appConfigProvider);
  }

  public static PinPresenter newInstance(ConfigStore translation, ConfigurationStore configurationStore,
      ThemeColors themeColors, LongArrayCallback callback) {
    // Arguments map positionally onto the presenter's constructor, so the four types must stay in
    // this order.
    return new PinPresenter(translation, configurationStore, themeColors, callback);
  }
}
