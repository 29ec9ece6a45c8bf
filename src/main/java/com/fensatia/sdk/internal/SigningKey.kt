package com.fensatia.sdk.internal

/** A key that signs a JWS; its id is the header's kid (JwsHeader). */
interface SigningKey {
    val id: String
}
