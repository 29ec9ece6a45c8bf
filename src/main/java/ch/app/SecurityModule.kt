/*
 * A Hilt module in the singleton component that binds security implementations to the interfaces
 * injected elsewhere. It also adds DefaultHandler to the multibound Plugin set. Most providers
 * just return their argument. provideKeyStoreEncryption instead picks one of two cipher
 * implementations each time a CipherService is requested.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Provider

@Module
@InstallIn(SingletonComponent::class)
class SecurityModule {

    @Provides
    fun bindCryptoService(encryptedStorageManager: EncryptedStorageManager): StorageProvider = encryptedStorageManager

    @Provides
    fun bindEncryptedStorageMigrator(encryptedStorageMigrator: StorageMigrator): StatusReporter = encryptedStorageMigrator

    /**
     * The ReadinessCheck bound here is the one provideKeyStoreEncryption consults below.
     */
    @Provides
    fun bindHardwareKeyStoreCapabilities(hardwareKeyStoreCapabilities: SecureHardwareChecker): ReadinessCheck =
        hardwareKeyStoreCapabilities

    @Provides
    fun bindKeyDerivationService(keyDerivationService: DefaultKeyDeriver): KeyDeriver = keyDerivationService

    /**
     * Both candidates arrive as Providers, so only the chosen one is created. Because the method
     * is unscoped, isReady is checked again on every injection of CipherService.
     */
    @Provides
    fun provideKeyStoreEncryption(
        hardwareKeyStoreCapabilities: ReadinessCheck,
        hardwareBackedKeyStoreEncryptionService: Provider<KeystoreKeyVault>,
        keyStoreEncryptionService: Provider<EncryptedKeyStore>
    ): CipherService {
        return if (hardwareKeyStoreCapabilities.isReady()) hardwareBackedKeyStoreEncryptionService.get()
        else keyStoreEncryptionService.get()
    }

    @Provides
    @IntoSet
    fun bindSecurityPlugin(securityPlugin: DefaultHandler): Plugin = securityPlugin

    @Provides
    fun bindSecurityService(securityService: HardeningService): WindowBinder = securityService

    @Provides
    fun bindKeyGenerator(keyGenerator: CryptoKeyManager): KeyManager2 = keyGenerator

    /**
     * This is unscoped, so each injection receives a new CryptoSettings.
     */
    @Provides
    fun provideDefaultSettings(): CryptoSettings = CryptoSettings()

    @Provides
    fun bindStorageSecretGenerator(storageSecretGenerator: DeviceSecretDeriver): NameResolver = storageSecretGenerator

}
