/*
 * Dagger factory that supplies the AppContract binding through
 * ServiceAuthModule.provideDeviceServiceAuthenticationStorage. get() resolves a
 * DeviceKeyValueStore and passes it with the module to newInstance. The binding is unscoped, so
 * each get() calls the module method again.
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
public final class DeviceAuthenticatorFactory implements Factory<AppContract> {
  public final ServiceAuthModule deviceAuthModule;

  public final Provider<DeviceKeyValueStore> deviceAuthStorageProvider;

  public DeviceAuthenticatorFactory(ServiceAuthModule deviceAuthModule,
      Provider<DeviceKeyValueStore> deviceAuthStorageProvider) {
    this.deviceAuthModule = deviceAuthModule;
    this.deviceAuthStorageProvider = deviceAuthStorageProvider;
  }

  @Override
  public AppContract get() {
    return newInstance(deviceAuthModule, deviceAuthStorageProvider.get());
  }

  public static DeviceAuthenticatorFactory create(ServiceAuthModule deviceAuthModule,
      Provider<DeviceKeyValueStore> deviceAuthStorageProvider) {
    return new DeviceAuthenticatorFactory(deviceAuthModule, deviceAuthStorageProvider);
  }

  public static AppContract newInstance(ServiceAuthModule deviceAuthModule,
      DeviceKeyValueStore deviceAuthStorage) {
    // Throws a NullPointerException if the module method returns null, because the binding is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(deviceAuthModule.provideDeviceServiceAuthenticationStorage(deviceAuthStorage));
  }
}
