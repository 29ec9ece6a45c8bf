/*
 * Supplies one storage obtained at construction and derives its secret through the injected
 * resolver. When the storage is not yet encrypted, it resets the storage and sets that secret
 * before handing it out.
 */
package ch.app

import ch.clx.map.security.EncryptedStorageParams

import javax.inject.Inject

class SecureStorageProvider @Inject constructor(
    storageProvider: StorageProvider,
    private val logger: Logger2,
    private val storageSecretGenerator: NameResolver
) : Account {
    private val storage: SecureStorage4 =
        storageProvider.getStorage(EncryptedStorageParams.PUSHTAN_AUTH_STORAGE.getName())

    override fun getId(): String = try {
            // The !! turns a null secret into an exception, which is logged and rethrown as a
            // RuntimeException.
            storageSecretGenerator.deriveSecret(storage)!!
        } catch (e: Exception) {
            logger.error("Failed to retrieve secret for PushTANStorage", e)
            throw RuntimeException(e)
        }

    /**
     * A WrappedException2 during setup is logged and the storage is still returned as is, while
     * other exceptions, including the RuntimeException from getId, propagate.
     */
    override fun getProfile(): SecureStorage4 = if (!storage.isEncrypted()) {
            try {
                with(storage) {
                    // The reset comes before changeSecret, which is given an empty old secret.
                    reset()
                    changeSecret("", getId())
                }
                storage
            }catch (e: WrappedException2){
                logger.error("Failed to setup keystore.", e)
                storage
            }
        } else {
            storage
        }
}
