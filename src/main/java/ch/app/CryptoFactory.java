/*
 * Dagger factory for EncryptedKeyStore that combines five collaborators: a cipher engine, file
 * storage, crypto settings, a key deriver and a key manager. create stores the five providers, and
 * get() resolves each one and passes the results to newInstance, which calls the EncryptedKeyStore
 * constructor directly. The singleton scope in the metadata is applied by the component that uses
 * this factory; the factory itself caches nothing, so each get() yields a new instance.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class CryptoFactory implements Factory<EncryptedKeyStore> {
  public final Provider<CipherEngine> encryptionServiceProvider;

  public final Provider<FileStorage> fileServiceProvider;

  public final Provider<CryptoSettings> settingsProvider;

  public final Provider<KeyDeriver> keyDerivationServiceProvider;

  public final Provider<KeyManager2> keyGeneratorProvider;

  public CryptoFactory(Provider<CipherEngine> encryptionServiceProvider,
      Provider<FileStorage> fileServiceProvider, Provider<CryptoSettings> settingsProvider,
      Provider<KeyDeriver> keyDerivationServiceProvider,
      Provider<KeyManager2> keyGeneratorProvider) {
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.settingsProvider = settingsProvider;
    this.keyDerivationServiceProvider = keyDerivationServiceProvider;
    this.keyGeneratorProvider = keyGeneratorProvider;
  }

  @Override
  public EncryptedKeyStore get() {
    // All five dependencies are resolved eagerly on every call, before the key store is
    // constructed.
    return newInstance(encryptionServiceProvider.get(), fileServiceProvider.get(), settingsProvider.get(), keyDerivationServiceProvider.get(), keyGeneratorProvider.get());
  }

  public static CryptoFactory create(Provider<CipherEngine> encryptionServiceProvider,
      Provider<FileStorage> fileServiceProvider, Provider<CryptoSettings> settingsProvider,
      Provider<KeyDeriver> keyDerivationServiceProvider,
      Provider<KeyManager2> keyGeneratorProvider) {
    return new CryptoFactory(encryptionServiceProvider, fileServiceProvider, settingsProvider, keyDerivationServiceProvider, keyGeneratorProvider);
  }

  /**
   * Builds the key store from ready instances without any provider lookup.
   */
  public static EncryptedKeyStore newInstance(CipherEngine encryptionService,
      FileStorage fileService, CryptoSettings settings, KeyDeriver keyDerivationService,
      KeyManager2 keyGenerator) {
    return new EncryptedKeyStore(encryptionService, fileService, settings, keyDerivationService, keyGenerator);
  }
}
