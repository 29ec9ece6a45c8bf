/*
 * Bridges SecurityModule's binding method into Dagger's Factory interface. get() resolves a
 * deriver and hands it to the static provideStorageSecret, which callers can also use with a
 * deriver they already hold.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory exposing a DeviceSecretDeriver as a NameResolver through
 * SecurityModule.bindStorageSecretGenerator. The deriver is fetched on every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvideStorageSecretFactory implements Factory<NameResolver> {
  /**
   * Module whose bindStorageSecretGenerator performs the conversion.
   */
  public final SecurityModule module;

  /**
   * Queried again on every get(). Whether it returns a shared deriver depends on how the provider
   * is scoped.
   */
  public final Provider<DeviceSecretDeriver> storageSecretGeneratorProvider;

  public ProvideStorageSecretFactory(SecurityModule module,
      Provider<DeviceSecretDeriver> storageSecretGeneratorProvider) {
    this.module = module;
    this.storageSecretGeneratorProvider = storageSecretGeneratorProvider;
  }

  @Override
  public NameResolver get() {
    // No result is cached here, so identity across calls comes only from the module and the
    // provider.
    return provideStorageSecret(module, storageSecretGeneratorProvider.get());
  }

  public static ProvideStorageSecretFactory create(SecurityModule module,
      Provider<DeviceSecretDeriver> storageSecretGeneratorProvider) {
    return new ProvideStorageSecretFactory(module, storageSecretGeneratorProvider);
  }

  public static NameResolver provideStorageSecret(SecurityModule instance,
      DeviceSecretDeriver storageSecretGenerator) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.bindStorageSecretGenerator(storageSecretGenerator));
  }
}
