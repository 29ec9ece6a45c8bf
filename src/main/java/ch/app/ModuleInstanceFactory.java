/*
 * Dagger factory that returns the CryptoSettings from SecurityModule.provideDefaultSettings. The
 * static provideInstance holds the call, so it can be used without building a factory.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Needs no Provider: the CryptoSettings comes from SecurityModule alone and is asked for on every
 * get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModuleInstanceFactory implements Factory<CryptoSettings> {
  public final SecurityModule module;

  public ModuleInstanceFactory(SecurityModule module) {
    this.module = module;
  }

  @Override
  public CryptoSettings get() {
    return provideInstance(module);
  }

  public static ModuleInstanceFactory create(SecurityModule module) {
    return new ModuleInstanceFactory(module);
  }

  /**
   * A null from provideDefaultSettings becomes a NullPointerException.
   */
  public static CryptoSettings provideInstance(SecurityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultSettings());
  }
}
