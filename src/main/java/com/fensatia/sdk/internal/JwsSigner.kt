/*
 * Signs a token by joining the encoded header and payload into the signing input and signing its
 * UTF-8 bytes with the given key. It returns a SignedMessage with the algorithm, header, payload
 * and signature.
 */
package com.fensatia.sdk.internal

import app.guard.L

internal class JwsSigner : TokenSigner {

    override fun sign(
        algorithm: Algorithm,
        signingKey: SigningKey,
        header: HeaderSource,
        payload: PayloadSource,
    ): SignatureResult {
        val signingInput = signingInput(header, payload)
        val bytes = signBytes(signingKey, algorithm, signingInput)
        return SignedMessage(algorithm, header, payload, bytes)
    }

    // Joins the encoded header and payload with a '.' separator.
    private fun signingInput(header: HeaderSource, payload: PayloadSource): String {
        val headerValue = header.encodedHeader()
        val payloadValue = payload.payload()
        return "$headerValue.$payloadValue"
    }

    private fun signBytes(
        signingKey: SigningKey,
        algorithm: Algorithm,
        signingInput: String,
    ): ByteArray =
        when (algorithm) {
            Algorithm.RS256 -> {
                val signature = SigningContext()
                try {
                    val value = signingKey.sign(signature, signingInput.toByteArray(Charsets.UTF_8))
                    value
                } catch (e: Exception) {
                    throw SigningFailedException(e.message ?: L.a(1604))
                }
            }
        }
}
