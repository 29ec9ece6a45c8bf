/*
 * Reuses direct ByteBuffers by exact capacity: obtain pops the most recently recycled buffer of
 * that size or allocates a new one, and recycle files direct buffers under their capacity.
 */
package com.belritra.datacapture.core.internal.module.source

import java.nio.ByteBuffer
import java.util.HashMap

/**
 * Pool of direct byte buffers, keyed by their capacity.
 */
class DirectByteBufferCache {

    private val pool = HashMap<Int, MutableList<ByteBuffer>>()

    fun obtain(size: Int): ByteBuffer {
        return pool[size]?.removeLastOrNull() ?: ByteBuffer.allocateDirect(size)
    }

    fun recycle(buffer: ByteBuffer) {
        if (!buffer.isDirect) {
            return
        }
        pool.getOrPut(buffer.capacity()) { mutableListOf() }
            .add(buffer)
    }
}
