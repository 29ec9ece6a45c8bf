/*
 * Builds a new EncryptedJsonStorage for a given file name from shared injected dependencies, and
 * each call loads that file again into a separate instance.
 */
package ch.app

import com.google.gson.GsonBuilder
import javax.inject.Inject

class EncryptedJsonStorageFactory @Inject constructor(
    private val storage: FileService,
    private val gsonBuilder: GsonBuilder,
    private val encodingUtils: PayloadCodec)
    : ServiceResolver {
    override fun create(name: String): EncryptedJsonStorage {
        return EncryptedJsonStorage(
            storage, gsonBuilder, encodingUtils, name
        )
    }
}
