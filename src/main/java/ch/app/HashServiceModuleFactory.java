/*
 * Dagger factory that binds CipherProvider to ServicesModule2.provideHashService. get() resolves a
 * Sha2Hasher and hands it with the module to provideCipherProvider; no scope is declared, so each
 * get() asks the module again.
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
public final class HashServiceModuleFactory implements Factory<CipherProvider> {
  public final ServicesModule2 module;

  public final Provider<Sha2Hasher> hashServiceProvider;

  public HashServiceModuleFactory(ServicesModule2 module,
      Provider<Sha2Hasher> hashServiceProvider) {
    this.module = module;
    this.hashServiceProvider = hashServiceProvider;
  }

  @Override
  public CipherProvider get() {
    return provideCipherProvider(module, hashServiceProvider.get());
  }

  public static HashServiceModuleFactory create(ServicesModule2 module,
      Provider<Sha2Hasher> hashServiceProvider) {
    return new HashServiceModuleFactory(module, hashServiceProvider);
  }

  public static CipherProvider provideCipherProvider(ServicesModule2 instance,
      Sha2Hasher hashService) {
    // The module receives the hasher and returns the CipherProvider; a null return raises
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideHashService(hashService));
  }
}
