package com.fensatia.sdk.internal

/** The UUIDs whose hash [UuidDigest] makes. */
interface UuidProvider {
    fun getUuids(): List<java.util.UUID>
}

/** A hash over some values (see [UuidDigest]). */
interface HashProvider {
    fun hash(): ByteArray
}

/** A UUID's 16 bytes as [UuidConverter] holds them. */
class UuidBytes private constructor(val bytes: ByteArray) {
    companion object {
        @JvmStatic
        fun fromBytes(bytes: ByteArray) = UuidBytes(bytes)
    }
}
