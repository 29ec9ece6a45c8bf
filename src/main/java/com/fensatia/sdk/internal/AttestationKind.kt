package com.fensatia.sdk.internal

/**
 * The kind an attestation names under "attestation_type". AttestationBuilder always gives PRESENCE.
 * The tree states no code value for it: code() is the constant's name.
 */
enum class AttestationKind {
    PRESENCE;

    fun code(): String = name
}
