/*
 * Creates EncryptionConfig from a KeyFlowSource. get resolves the provider on every call and
 * forwards the value through newInstance, so each call yields a new EncryptionConfig.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class RomDecryptorFactory implements Factory<EncryptionConfig> {
  public final Provider<KeyFlowSource> saRomDecryptorProvider;

  public RomDecryptorFactory(Provider<KeyFlowSource> saRomDecryptorProvider) {
    this.saRomDecryptorProvider = saRomDecryptorProvider;
  }

  @Override
  public EncryptionConfig get() {
    return newInstance(saRomDecryptorProvider.get());
  }

  public static RomDecryptorFactory create(Provider<KeyFlowSource> saRomDecryptorProvider) {
    return new RomDecryptorFactory(saRomDecryptorProvider);
  }

  // Only the constructor is called. No null check is made on the KeyFlowSource passed in.
  public static EncryptionConfig newInstance(KeyFlowSource saRomDecryptorProvider) {
    return new EncryptionConfig(saRomDecryptorProvider);
  }
}
