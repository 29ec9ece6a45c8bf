/*
 * Checks signed certificate pins and stores them in the config store under ConfigKey.CERT_PINS.
 */
package com.fensatia.sdk.internal

class MessageValidator(
    private val validator: SignatureVerifier,
    private val visibility: ConfigStore
) : CertPinsHandler {
    override fun send(pins: String) {
        val i = counterA + 39
        counterB = i % 128
        if (i % 2 != 0) {
            visibility.save(pins, ConfigKey.CERT_PINS)
            throw NullPointerException()
        }
        visibility.save(pins, ConfigKey.CERT_PINS)
    }

    override fun validate(content: String, signature: String?): Boolean {
        // Empty content is rejected without calling the verifier, and a null signature is passed
        // on as an empty string, so the verifier makes the decision.
        return if (content.length == 0) {
            false
        } else {
            validator.verify(
                SignedConfig(
                    content,
                    ConfigKey.CERT_PINS,
                    signature ?: ""
                )
            )
        }
    }

    companion object {
        private var counterA = 1
        private var counterB = 0
    }
}
