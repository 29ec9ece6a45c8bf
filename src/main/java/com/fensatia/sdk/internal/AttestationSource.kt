package com.fensatia.sdk.internal

/** Gives the encoded digest text of an attestation (AttestationBuilder). */
interface AttestationSource {
    fun digest(): String
}
