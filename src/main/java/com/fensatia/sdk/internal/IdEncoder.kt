package com.fensatia.sdk.internal

import com.google.protobuf.ByteString

/**
 * A message id travels as a UUID's 16 bytes and is exposed in its string form (UuidConverter reads it).
 */
object IdEncoder {
    @JvmStatic
    fun encode(id: ByteString): String = UuidConverter.cacheString(UuidBytes.fromBytes(id.toByteArray()))
}
