/*
 * Dagger factory for KeystoreKeyVault, combining a cipher engine, file storage, crypto settings, a
 * key deriver, a key manager and a logger. The component obtains the factory through create and
 * calls get, or uses newInstance with resolved values. Although the scope metadata names
 * Singleton, get itself keeps no instance and builds a new vault on every call.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeystoreKeyVaultFactory implements Factory<KeystoreKeyVault> {
  public final Provider<CipherEngine> encryptionServiceProvider;

  public final Provider<FileStorage> fileServiceProvider;

  public final Provider<CryptoSettings> settingsProvider;

  public final Provider<KeyDeriver> keyDerivationServiceProvider;

  public final Provider<KeyManager2> keyGeneratorProvider;

  public final Provider<Logger2> loggerProvider;

  public KeystoreKeyVaultFactory(Provider<CipherEngine> encryptionServiceProvider,
      Provider<FileStorage> fileServiceProvider, Provider<CryptoSettings> settingsProvider,
      Provider<KeyDeriver> keyDerivationServiceProvider, Provider<KeyManager2> keyGeneratorProvider,
      Provider<Logger2> loggerProvider) {
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.settingsProvider = settingsProvider;
    this.keyDerivationServiceProvider = keyDerivationServiceProvider;
    this.keyGeneratorProvider = keyGeneratorProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public KeystoreKeyVault get() {
    // All six providers are asked on each call, in constructor order; an exception from any of
    // them stops construction before the vault exists.
    return newInstance(encryptionServiceProvider.get(), fileServiceProvider.get(), settingsProvider.get(), keyDerivationServiceProvider.get(), keyGeneratorProvider.get(), loggerProvider.get());
  }

  public static KeystoreKeyVaultFactory create(Provider<CipherEngine> encryptionServiceProvider,
      Provider<FileStorage> fileServiceProvider, Provider<CryptoSettings> settingsProvider,
      Provider<KeyDeriver> keyDerivationServiceProvider, Provider<KeyManager2> keyGeneratorProvider,
      Provider<Logger2> loggerProvider) {
    // Holds the six providers without resolving them.
    return new KeystoreKeyVaultFactory(encryptionServiceProvider, fileServiceProvider, settingsProvider, keyDerivationServiceProvider, keyGeneratorProvider, loggerProvider);
  }

  public static KeystoreKeyVault newInstance(CipherEngine encryptionService, FileStorage fileService,
      CryptoSettings settings, KeyDeriver keyDerivationService, KeyManager2 keyGenerator, Logger2 logger) {
    // The arguments map one to one onto the vault constructor's parameters, so reordering either
    // side would mix up same-position dependencies.
    return new KeystoreKeyVault(encryptionService, fileService, settings, keyDerivationService, keyGenerator, logger);
  }
}
