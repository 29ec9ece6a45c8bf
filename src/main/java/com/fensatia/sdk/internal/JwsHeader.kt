/*
 * Builds the encoded JWS header, a two-member JSON object naming the algorithm and key id, turned
 * into UTF-8 bytes and then Base64url text without padding or line wraps.
 */
package com.fensatia.sdk.internal

import android.util.Base64

internal class JwsHeader(
    private val algorithm: SignatureAlgorithm,
    private val signingKey: SigningKey,
) : HeaderSource {

    override fun encodedHeader(): String {
        val header = header()
        val headerBytes = header.toByteArray(Charsets.UTF_8)
        return Base64.encodeToString(headerBytes, Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE)
    }

    /**
     * If jwsName() returns RS256 and the key id is k1, this yields {"alg":"RS256","kid":"k1"}.
     */
    private fun header(): String =
        String.format(
            HeaderFormat,
            AlgorithmParameter,
            algorithmName(),
            KeyIdParameter,
            keyIdValue(),
        )

    private fun algorithmName(): String = algorithm.jwsName()

    private fun keyIdValue(): String = signingKey.id

    companion object {
        private const val AlgorithmParameter = "alg"
        private const val KeyIdParameter = "kid"
        private const val HeaderFormat = "{\"%s\":\"%s\",\"%s\":\"%s\"}"
    }
}
