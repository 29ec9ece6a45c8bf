/*
 * Dagger factory that builds a new MapOpener on each get() call from an ActivityHolder, a
 * ConfigStore, an AuthService and ThemeColors, all resolved from their providers at that moment.
 * It is unscoped, so this class reuses no MapOpener.
 */
package ch.app;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapOpenerFactory implements Factory<MapOpener> {
  public final Provider<ActivityHolder> activityHolderProvider;

  public final Provider<ConfigStore> configStoreProvider;

  public final Provider<AuthService> authServiceProvider;

  public final Provider<ThemeColors> themeColorsProvider;

  public MapOpenerFactory(Provider<ActivityHolder> activityHolderProvider, Provider<ConfigStore> configStoreProvider,
      Provider<AuthService> authServiceProvider, Provider<ThemeColors> themeColorsProvider) {
    this.activityHolderProvider = activityHolderProvider;
    this.configStoreProvider = configStoreProvider;
    this.authServiceProvider = authServiceProvider;
    this.themeColorsProvider = themeColorsProvider;
  }

  @Override
  public MapOpener get() {
    // All four providers are resolved before construction, so an exception from any of them
    // prevents the MapOpener from being built.
    return newInstance(activityHolderProvider.get(), configStoreProvider.get(), authServiceProvider.get(), themeColorsProvider.get());
  }

  public static MapOpenerFactory create(Provider<ActivityHolder> activityHolderProvider,
      Provider<ConfigStore> configStoreProvider, Provider<AuthService> authServiceProvider,
      Provider<ThemeColors> themeColorsProvider) {
    return new MapOpenerFactory(activityHolderProvider, configStoreProvider, authServiceProvider, themeColorsProvider);
  }

  // The AuthService and ThemeColors arrive under the parameter names database and designProvider;
  // order matters, as MapOpener takes them positionally in this sequence.
  public static MapOpener newInstance(ActivityHolder activityHolder, ConfigStore configStore,
      AuthService database, ThemeColors designProvider) {
    return new MapOpener(activityHolder, configStore, database, designProvider);
  }
}
