/*
 * Dagger factory that builds a new BiometricStorageImpl from seven collaborators, each drawn from
 * its own Provider. The component calls create once to store the providers; every later get()
 * resolves all seven and hands them to the static provideAppServices, which does the construction.
 * The factory carries no scope, so nothing is cached here.
 */
package ch.app;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppServicesFactory implements Factory<BiometricStorageImpl> {
  /**
   * The type parameter, not the field name, tells what each provider yields; for example
   * networkProvider yields an ActivityHolder and clockProvider a ConfigStore.
   */
  public final Provider<StorageProvider> storageProvider;

  public final Provider<ActivityHolder> networkProvider;

  public final Provider<Logger2> settingsProvider;

  public final Provider<ConfigStore> clockProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<MessageRegistrar> busProvider;

  public final Provider<PayloadCodec> telemetryProvider;

  public AppServicesFactory(Provider<StorageProvider> storageProvider,
      Provider<ActivityHolder> networkProvider, Provider<Logger2> settingsProvider,
      Provider<ConfigStore> clockProvider, Provider<Application> applicationProvider,
      Provider<MessageRegistrar> busProvider, Provider<PayloadCodec> telemetryProvider) {
    this.storageProvider = storageProvider;
    this.networkProvider = networkProvider;
    this.settingsProvider = settingsProvider;
    this.clockProvider = clockProvider;
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.telemetryProvider = telemetryProvider;
  }

  @Override
  public BiometricStorageImpl get() {
    // Providers are resolved left to right in constructor order; if one throws, the later ones are
    // never called and no BiometricStorageImpl is built.
    return provideAppServices(storageProvider.get(), networkProvider.get(), settingsProvider.get(), clockProvider.get(), applicationProvider.get(), busProvider.get(), telemetryProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static AppServicesFactory create(Provider<StorageProvider> storageProvider,
      Provider<ActivityHolder> networkProvider, Provider<Logger2> settingsProvider,
      Provider<ConfigStore> clockProvider, Provider<Application> applicationProvider,
      Provider<MessageRegistrar> busProvider, Provider<PayloadCodec> telemetryProvider) {
    return new AppServicesFactory(storageProvider, networkProvider, settingsProvider, clockProvider, applicationProvider, busProvider, telemetryProvider);
  }

  /**
   * Parameters pass one to one, in the same order, into the BiometricStorageImpl constructor.
   */
  public static BiometricStorageImpl provideAppServices(StorageProvider storage,
      ActivityHolder network, Logger2 settings, ConfigStore clock, Application application,
      MessageRegistrar bus, PayloadCodec telemetry) {
    return new BiometricStorageImpl(storage, network, settings, clock, application, bus, telemetry);
  }
}
