/*
 * Digests the provider's UUIDs with the given MessageDigest after turning them into strings,
 * sorting them, parsing them back, and writing each one's bytes in sequence.
 */
package com.fensatia.sdk.internal

import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.util.UUID

class UuidDigest(
    private val source: UuidProvider,
    private val digest: MessageDigest
) : HashProvider {
    // Hashes the UUIDs in the order of their sorted string form.
    override fun hash(): ByteArray {
        return digest.digest(UuidConverter.parseUuids(
                sortedNames(source.getUuids())
        ).toBytes())
    }

    private fun List<UUID>.toBytes(): ByteArray {
        return ByteArrayOutputStream().run {
            // Inside run, this is the stream, so the UUID list has to be named by this@toBytes.
            for (uuid in this@toBytes) {
                write(UuidConverter.uuidToBytes(uuid))
            }
            toByteArray()
        }
    }

    /**
     * Sorting makes the digest independent of the order in which the provider returns the UUIDs.
     */
    private fun sortedNames(list: List<UUID>) = UuidConverter.uuidStrings(list).apply { sort() }
}
