package ch.app

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import javax.inject.Inject

/**
 * Hashes data with SHA-256 ([sha256]) or SHA-512 ([sha512]).
 */
internal class Sha2Hasher @Inject constructor() : CipherProvider {
    @Throws(NoSuchAlgorithmException::class)
    override fun sha256(data: ByteArray): ByteArray {
        // Returns a 32-byte digest; the input cannot be recovered from it.
        val md = MessageDigest.getInstance("SHA-256")
        return md.digest(data)
    }

    override fun sha512(data: ByteArray): ByteArray {
        // Returns a 64-byte digest.
        val md = MessageDigest.getInstance("SHA-512")
        return md.digest(data)
    }
}
