package com.fensatia.sdk.internal

import com.google.protobuf.ByteString
import java.nio.ByteBuffer
import java.util.UUID

/**
 * A message id travels as a UUID's 16 bytes and is exposed in its string form.
 */
object IdEncoder {
    @JvmStatic
    fun encode(id: ByteString): String {
        val buffer = ByteBuffer.wrap(id.toByteArray())
        return UUID(buffer.long, buffer.long).toString()
    }
}
