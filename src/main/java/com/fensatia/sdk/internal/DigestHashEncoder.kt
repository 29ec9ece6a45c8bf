/*
 * Hashes input with the MessageDigest algorithm the spec names and returns the digest hex-encoded.
 */
package com.fensatia.sdk.internal

import java.security.MessageDigest

internal class DigestHashEncoder : HashEncoder {

    override fun encode(spec: HashSpec, input: ByteArray): String {
        val digest = MessageDigest.getInstance(spec.algorithm).digest(input)
        return HexCodec.encodeToString(digest)
    }
}
