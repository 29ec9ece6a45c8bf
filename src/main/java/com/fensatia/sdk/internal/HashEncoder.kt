package com.fensatia.sdk.internal

/**
 * Encodes the hash of the input, made as the spec says, as text.
 */
internal interface HashEncoder {
    fun encode(spec: HashSpec, input: ByteArray): String
}

/**
 * The digest algorithm a hash is made with.
 */
internal class HashSpec(val algorithm: String)
