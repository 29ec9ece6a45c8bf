/*
 * Dagger factory that exposes a DefaultKeyDeriver under the KeyDeriver type through
 * SecurityModule.bindKeyDerivationService.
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
public final class KeyDeriverFactory implements Factory<KeyDeriver> {
  public final SecurityModule module;

  public final Provider<DefaultKeyDeriver> keyDerivationServiceProvider;

  public KeyDeriverFactory(SecurityModule module,
      Provider<DefaultKeyDeriver> keyDerivationServiceProvider) {
    this.module = module;
    this.keyDerivationServiceProvider = keyDerivationServiceProvider;
  }

  @Override
  public KeyDeriver get() {
    // Asks the provider again on each call, so the result is shared only if that provider shares
    // its DefaultKeyDeriver and the module returns it unchanged.
    return provideKeyDeriver(module, keyDerivationServiceProvider.get());
  }

  public static KeyDeriverFactory create(SecurityModule module,
      Provider<DefaultKeyDeriver> keyDerivationServiceProvider) {
    return new KeyDeriverFactory(module, keyDerivationServiceProvider);
  }

  public static KeyDeriver provideKeyDeriver(SecurityModule instance,
      DefaultKeyDeriver keyDerivationService) {
    // A null result from the module method makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.bindKeyDerivationService(keyDerivationService));
  }
}
