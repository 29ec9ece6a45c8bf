package com.fensatia.sdk.internal

import app.guard.L

internal object ByteFormatter {
    /**
     * Each byte is formatted on its own and joined with no separator.
     */
    fun formatBytes(bytes: ByteArray): String = bytes.joinToString(separator = "") { formatByte(it) }

    /** One octet per char (its low 8 bits), as IA5 strings are written. */
    @JvmStatic
    fun toBytes(text: String): ByteArray = ByteArray(text.length) { text[it].code.toByte() }

    /** One char per octet. */
    @JvmStatic
    fun toText(bytes: ByteArray): String = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })

    private fun formatByte(byte: Byte): String = String.format(L.a(1237), byte)
}
