/*
 * Creates a DeviceProperties from the Application and a ReadinessCheck, each obtained from a
 * Provider. The empty scope annotation records no scope, and get calls both providers and
 * constructs a new DeviceProperties on every call.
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
public final class CapabilitiesFactory implements Factory<DeviceProperties> {
  /**
   * Supplies the Application passed as the first constructor argument.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<ReadinessCheck> hardwareKeyStoreCapabilitiesProvider;

  public CapabilitiesFactory(Provider<Application> applicationProvider,
      Provider<ReadinessCheck> hardwareKeyStoreCapabilitiesProvider) {
    this.applicationProvider = applicationProvider;
    this.hardwareKeyStoreCapabilitiesProvider = hardwareKeyStoreCapabilitiesProvider;
  }

  @Override
  public DeviceProperties get() {
    return newInstance(applicationProvider.get(), hardwareKeyStoreCapabilitiesProvider.get());
  }

  public static CapabilitiesFactory create(Provider<Application> applicationProvider,
      Provider<ReadinessCheck> hardwareKeyStoreCapabilitiesProvider) {
    return new CapabilitiesFactory(applicationProvider, hardwareKeyStoreCapabilitiesProvider);
  }

  /**
   * Direct construction path for callers that already hold both values and need no providers.
   */
  public static DeviceProperties newInstance(Application application,
      ReadinessCheck hardwareKeyStoreCapabilities) {
    return new DeviceProperties(application, hardwareKeyStoreCapabilities);
  }
}
