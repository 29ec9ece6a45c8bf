/*
 * get() resolves the fallback store, passes it to the authentication module's
 * provideCommonAuthenticatorPlugin and returns the result. No plugin is kept, so each call asks
 * the module again.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Generated Dagger factory that gets a Plugin from AuthenticationModule using the fallback
 * store.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceModuleFactory implements Factory<Plugin> {
  public final AuthenticationModule module;

  public final Provider<FallbackStore> fallbackStoreProvider;

  public ServiceModuleFactory(AuthenticationModule module,
      Provider<FallbackStore> fallbackStoreProvider) {
    this.module = module;
    this.fallbackStoreProvider = fallbackStoreProvider;
  }

  @Override
  public Plugin get() {
    return provideInstance(module, fallbackStoreProvider.get());
  }

  public static ServiceModuleFactory create(AuthenticationModule module,
      Provider<FallbackStore> fallbackStoreProvider) {
    // create only wraps the constructor; both give the same factory.
    return new ServiceModuleFactory(module, fallbackStoreProvider);
  }

  public static Plugin provideInstance(AuthenticationModule module,
      FallbackStore fallbackStore) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // Plugin from here is never null.
    return Preconditions.checkNotNullFromProvides(module.provideCommonAuthenticatorPlugin(fallbackStore));
  }
}
