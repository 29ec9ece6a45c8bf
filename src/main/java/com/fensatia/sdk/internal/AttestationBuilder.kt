/*
 * Turns the constructor's hash value, hash algorithm name and version into an attestation digest.
 * digest calls buildText, which writes these three values and a constant attestation type as a
 * four-key JSON text in a fixed key order. digest then encodes that text as URL-safe Base64.
 */
package com.fensatia.sdk.internal

import android.util.Base64
import kotlin.text.Charsets

class AttestationBuilder(
    private val version: String,
    private val hashSource: HashAlgorithmSource,
    private val hashValue: String
    ) : AttestationSource {

    override fun digest(): String {
        val json = buildText()

        // The flags drop trailing '=' padding and line breaks and use '-' and '_' in place of '+'
        // and '/', so a 1-byte input gives 2 characters rather than 4.
        val digest = Base64.encodeToString(json.toByteArray(Charsets.UTF_8), Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE)

        return digest
    }

    private fun buildText(): String {
        val data = String.format(
            "{\"%s\":\"%s\",\"%s\":\"%s\",\"%s\":\"%s\",\"%s\":\"%s\"}",
            "hash",
            hashValue(),
            "hash_algorithm",
            hashAlgorithm().algorithmName(),
            "attestation_type",
            attestationType().code(),
            "version",
            version()
        )
        return data
    }

    private fun hashValue(): String {
        return hashValue
    }

    private fun hashAlgorithm(): HashAlgorithmSource {
        return hashSource
    }

    private fun version(): String {
        return version
    }

    private fun attestationType(): AttestationKind {
        // Always PRESENCE, so every digest carries the same attestation_type code.
        return AttestationKind.PRESENCE
    }

    companion object
}
