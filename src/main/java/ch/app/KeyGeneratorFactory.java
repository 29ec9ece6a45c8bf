/*
 * Connects SecurityModule to the KeyManager2 binding. create stores the module and the provider.
 * get() resolves a CryptoKeyManager and passes it, together with the module, to
 * provideKeyGenerator, and that static method can also be called directly.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Binds the module's bindKeyGenerator result as KeyManager2, built from a CryptoKeyManager fetched on
 * each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KeyGeneratorFactory implements Factory<KeyManager2> {
  public final SecurityModule module;

  public final Provider<CryptoKeyManager> keyGeneratorProvider;

  public KeyGeneratorFactory(SecurityModule module, Provider<CryptoKeyManager> keyGeneratorProvider) {
    this.module = module;
    this.keyGeneratorProvider = keyGeneratorProvider;
  }

  @Override
  public KeyManager2 get() {
    return provideKeyGenerator(module, keyGeneratorProvider.get());
  }

  public static KeyGeneratorFactory create(SecurityModule module,
      Provider<CryptoKeyManager> keyGeneratorProvider) {
    return new KeyGeneratorFactory(module, keyGeneratorProvider);
  }

  public static KeyManager2 provideKeyGenerator(SecurityModule instance, CryptoKeyManager keyGenerator) {
    // A null from bindKeyGenerator makes this throw instead of returning, so the KeyManager2
    // binding is never null.
    return Preconditions.checkNotNullFromProvides(instance.bindKeyGenerator(keyGenerator));
  }
}
