package ch.app

import javax.inject.Inject

class Encryptor @Inject constructor(private val encryptor: CipherEngine) :
        ByteTransform {
    /**
     * Each call goes straight to the injected CipherEngine's decrypt, with no extra framing.
     */
    override fun transform(content: ByteArray): ByteArray {
        return encryptor.decrypt(content)
    }
}
