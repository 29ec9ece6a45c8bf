/*
 * Dagger factory that builds a SessionStore by handing the DeviceKeyStore from its provider to
 * AuthenticationModule.provideAuthenticationStore. Each get() resolves the dependency again and
 * routes through the static provideInstance, which can also be called without a factory instance.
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
public final class BindingProviderFactory implements Factory<SessionStore> {
  public final AuthenticationModule module;

  public final Provider<DeviceKeyStore> dependencyProvider;

  public BindingProviderFactory(AuthenticationModule module,
      Provider<DeviceKeyStore> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public SessionStore get() {
    return provideInstance(module, dependencyProvider.get());
  }

  public static BindingProviderFactory create(AuthenticationModule module,
      Provider<DeviceKeyStore> dependencyProvider) {
    return new BindingProviderFactory(module, dependencyProvider);
  }

  public static SessionStore provideInstance(AuthenticationModule instance,
      DeviceKeyStore deviceKeyStore) {
    // A null return from the module method becomes a NullPointerException rather than an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationStore(deviceKeyStore));
  }
}
