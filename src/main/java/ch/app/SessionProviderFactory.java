/*
 * Supplies a TransportSession by passing a DeviceSessionManager to
 * DeviceManagerModule.provideDeviceManagerAuthenticator. get fetches the manager from its provider
 * on each call and hands it to provideSessionProvider, which runs the module method and rejects
 * null.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionProviderFactory implements Factory<TransportSession> {
  public final DeviceManagerModule module;

  public final Provider<DeviceSessionManager> sessionSourceProvider;

  public SessionProviderFactory(DeviceManagerModule module,
      Provider<DeviceSessionManager> sessionSourceProvider) {
    this.module = module;
    this.sessionSourceProvider = sessionSourceProvider;
  }

  @Override
  public TransportSession get() {
    return provideSessionProvider(module, sessionSourceProvider.get());
  }

  public static SessionProviderFactory create(DeviceManagerModule module,
      Provider<DeviceSessionManager> sessionSourceProvider) {
    return new SessionProviderFactory(module, sessionSourceProvider);
  }

  public static TransportSession provideSessionProvider(DeviceManagerModule instance,
      DeviceSessionManager sessionSourceProvider) {
    // The module method's name differs from this factory's method name, and the value it returns
    // is typed as TransportSession.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceManagerAuthenticator(sessionSourceProvider));
  }
}
