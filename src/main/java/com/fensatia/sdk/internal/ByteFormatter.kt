package com.fensatia.sdk.internal

import app.guard.L

internal object ByteFormatter {
    /**
     * Each byte is formatted on its own and joined with no separator.
     */
    fun formatBytes(bytes: ByteArray): String = bytes.joinToString(separator = "") { formatByte(it) }

    private fun formatByte(byte: Byte): String = String.format(L.a(1237), byte)
}
