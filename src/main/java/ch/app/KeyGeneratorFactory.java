package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Binds the module's bindKeyGenerator result as Context3, built from a KeyGenerator2 fetched on
 * each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KeyGeneratorFactory implements Factory<Context3> {
  public final KeyModule module;

  public final Provider<KeyGenerator2> keyGeneratorProvider;

  public KeyGeneratorFactory(KeyModule module, Provider<KeyGenerator2> keyGeneratorProvider) {
    this.module = module;
    this.keyGeneratorProvider = keyGeneratorProvider;
  }

  @Override
  public Context3 get() {
    return provideKeyGenerator(module, keyGeneratorProvider.get());
  }

  public static KeyGeneratorFactory create(KeyModule module,
      Provider<KeyGenerator2> keyGeneratorProvider) {
    return new KeyGeneratorFactory(module, keyGeneratorProvider);
  }

  public static Context3 provideKeyGenerator(KeyModule instance, KeyGenerator2 keyGenerator) {
    // A null return fails here with a provision error.
    return Preconditions.checkNotNullFromProvides(instance.bindKeyGenerator(keyGenerator));
  }
}
