/*
 * Dagger factory that provides the CipherService through SecurityModule's
 * provideKeyStoreEncryption. On each get it resolves the ReadinessCheck immediately but hands both
 * encryption service providers over unresolved, so the module receives the hardware-backed
 * KeystoreKeyVault and the EncryptedKeyStore only as providers. The module's result is checked for
 * null before it is returned.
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
public final class KeyStoreServiceFactory implements Factory<CipherService> {
  public final SecurityModule module;

  public final Provider<ReadinessCheck> capabilities;

  /**
   * Kept as a Provider, so no KeystoreKeyVault is created until the module calls get on it.
   */
  public final Provider<KeystoreKeyVault> hardwareEncryption;

  /**
   * Likewise deferred: an EncryptedKeyStore is created only when the module asks for one.
   */
  public final Provider<EncryptedKeyStore> softwareEncryption;

  public KeyStoreServiceFactory(SecurityModule module,
      Provider<ReadinessCheck> hardwareKeyStoreCapabilitiesProvider,
      Provider<KeystoreKeyVault> hardwareBackedKeyStoreEncryptionServiceProvider,
      Provider<EncryptedKeyStore> keyStoreEncryptionServiceProvider) {
    this.module = module;
    this.capabilities = hardwareKeyStoreCapabilitiesProvider;
    this.hardwareEncryption = hardwareBackedKeyStoreEncryptionServiceProvider;
    this.softwareEncryption = keyStoreEncryptionServiceProvider;
  }

  @Override
  public CipherService get() {
    // Only the capability check is resolved here; obtaining either encryption service is left to
    // the module.
    return provideKeyStoreService(module, capabilities.get(), hardwareEncryption, softwareEncryption);
  }

  public static KeyStoreServiceFactory create(SecurityModule module,
      Provider<ReadinessCheck> hardwareKeyStoreCapabilitiesProvider,
      Provider<KeystoreKeyVault> hardwareBackedKeyStoreEncryptionServiceProvider,
      Provider<EncryptedKeyStore> keyStoreEncryptionServiceProvider) {
    return new KeyStoreServiceFactory(module, hardwareKeyStoreCapabilitiesProvider, hardwareBackedKeyStoreEncryptionServiceProvider, keyStoreEncryptionServiceProvider);
  }

  public static CipherService provideKeyStoreService(SecurityModule instance,
      ReadinessCheck hardwareKeyStoreCapabilities,
      Provider<KeystoreKeyVault> hardwareBackedKeyStoreEncryptionService,
      Provider<EncryptedKeyStore> keyStoreEncryptionService) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideKeyStoreEncryption(hardwareKeyStoreCapabilities, hardwareBackedKeyStoreEncryptionService, keyStoreEncryptionService));
  }
}
