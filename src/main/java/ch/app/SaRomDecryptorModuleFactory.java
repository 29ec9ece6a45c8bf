/*
 * Provides the KeyFlowSource binding by passing an AssetJsonReader to
 * SecurityModule2.provideDecryptor. The module is fixed at construction, and get asks the provider
 * for the reader on every call.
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
public final class SaRomDecryptorModuleFactory implements Factory<KeyFlowSource> {
  public final SecurityModule2 module;

  /**
   * The field name differs from its type; it yields the AssetJsonReader given to provideDecryptor.
   */
  public final Provider<AssetJsonReader> saRomDecryptorProvider;

  public SaRomDecryptorModuleFactory(SecurityModule2 module,
      Provider<AssetJsonReader> saRomDecryptorProvider) {
    this.module = module;
    this.saRomDecryptorProvider = saRomDecryptorProvider;
  }

  @Override
  public KeyFlowSource get() {
    return provideInstance(module, saRomDecryptorProvider.get());
  }

  public static SaRomDecryptorModuleFactory create(SecurityModule2 module,
      Provider<AssetJsonReader> saRomDecryptorProvider) {
    return new SaRomDecryptorModuleFactory(module, saRomDecryptorProvider);
  }

  public static KeyFlowSource provideInstance(SecurityModule2 instance,
      AssetJsonReader saRomDecryptor) {
    // Throws a NullPointerException instead of returning null when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideDecryptor(saRomDecryptor));
  }
}
