package ch.app

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import javax.inject.Inject

/**
 * Hashes data with SHA-256 ([encrypt]) or SHA-512 ([decrypt]).
 */
internal class Sha2Hasher @Inject constructor() : CipherProvider {
    @Throws(NoSuchAlgorithmException::class)
    override fun encrypt(data: ByteArray): ByteArray {
        // Returns a 32-byte digest; the input cannot be recovered from it.
        val md = MessageDigest.getInstance("SHA-256")
        return md.digest(data)
    }

    override fun decrypt(data: ByteArray): ByteArray {
        // Returns a 64-byte digest, not an inverse of encrypt.
        val md = MessageDigest.getInstance("SHA-512")
        return md.digest(data)
    }
}
