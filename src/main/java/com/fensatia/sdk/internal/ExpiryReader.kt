package com.fensatia.sdk.internal

/** Reads a challenge's expiry (see [ExpiryValueProvider]). */
interface ExpiryReader {
    fun expiry(): Long
}
