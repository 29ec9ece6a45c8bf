/*
 * Dagger factory that constructs ActivationCodePresenter from a ConfigStore, a ConfigurationStore,
 * ThemeColors and a BuildTypeProvider. get() resolves all four on every call and creates a new
 * presenter through newInstance, keeping no reference to it.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionFactory implements Factory<ActivationCodePresenter> {
  public final Provider<ConfigStore> apiProvider;

  public final Provider<ConfigurationStore> storeProvider;

  public final Provider<ThemeColors> keyProvider;

  /**
   * Supplies the BuildTypeProvider passed as the presenter's fourth constructor argument.
   */
  public final Provider<BuildTypeProvider> clockProvider;

  public SessionFactory(Provider<ConfigStore> apiProvider,
      Provider<ConfigurationStore> storeProvider, Provider<ThemeColors> keyProvider,
      Provider<BuildTypeProvider> clockProvider) {
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
    this.keyProvider = keyProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ActivationCodePresenter get() {
    return newInstance(apiProvider.get(), storeProvider.get(), keyProvider.get(), clockProvider.get());
  }

  /**
   * Same as the constructor, offered as a static call.
   */
  public static SessionFactory create(Provider<ConfigStore> apiProvider,
      Provider<ConfigurationStore> storeProvider, Provider<ThemeColors> keyProvider,
      Provider<BuildTypeProvider> clockProvider) {
    return new SessionFactory(apiProvider, storeProvider, keyProvider, clockProvider);
  }

  /**
   * Argument order follows the presenter constructor: api, store, key, clock.
   */
  public static ActivationCodePresenter newInstance(ConfigStore api,
      ConfigurationStore store, ThemeColors key, BuildTypeProvider clock) {
    return new ActivationCodePresenter(api, store, key, clock);
  }
}
