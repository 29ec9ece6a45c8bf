package com.fensatia.sdk.internal

/** The hash algorithm an attestation names under "hash_algorithm". */
interface HashAlgorithmSource {
    fun algorithmName(): String
}
