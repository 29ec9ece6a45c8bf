package com.fensatia.sdk.internal

/** A hash of a service configuration, as [ConfigHashImpl] gives it. */
interface ConfigHash {
    fun getServiceId(): String

    fun getHashType(): HashAlgorithm

    fun getHashValue(): String
}
