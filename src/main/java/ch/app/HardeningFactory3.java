/*
 * Dagger Factory that builds an EmailHelper directly through its constructor, with no module
 * involved. Each get() pulls the configuration store, device properties, application and logger
 * from their providers at that moment. It then creates a fresh EmailHelper, since nothing is
 * scoped or cached here.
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
public final class HardeningFactory3 implements Factory<EmailHelper> {
  public final Provider<ConfigurationStore> storageProvider;

  public final Provider<DeviceProperties2> devicePropertiesProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<Logger2> loggerProvider;

  public HardeningFactory3(Provider<ConfigurationStore> storageProvider,
      Provider<DeviceProperties2> devicePropertiesProvider,
      Provider<Application> applicationProvider, Provider<Logger2> loggerProvider) {
    this.storageProvider = storageProvider;
    this.devicePropertiesProvider = devicePropertiesProvider;
    this.applicationProvider = applicationProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public EmailHelper get() {
    // Arguments follow the constructor's order: storage, device properties, application, logger.
    return provide(storageProvider.get(), devicePropertiesProvider.get(), applicationProvider.get(), loggerProvider.get());
  }

  public static HardeningFactory3 create(Provider<ConfigurationStore> storageProvider,
      Provider<DeviceProperties2> devicePropertiesProvider,
      Provider<Application> applicationProvider, Provider<Logger2> loggerProvider) {
    return new HardeningFactory3(storageProvider, devicePropertiesProvider, applicationProvider, loggerProvider);
  }

  /**
   * Static, so callers holding the four instances can build an EmailHelper without a factory. No
   * null check is applied because a constructor never returns null.
   */
  public static EmailHelper provide(ConfigurationStore storage,
      DeviceProperties2 deviceProperties, Application application, Logger2 logger) {
    return new EmailHelper(storage, deviceProperties, application, logger);
  }
}
