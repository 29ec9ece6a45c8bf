package com.fensatia.sdk.internal

/** The encoded header of a JWS, the first segment of its signing input (JwsHeader). */
interface HeaderSource {
    fun encodedHeader(): String
}
