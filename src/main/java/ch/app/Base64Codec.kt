package ch.app

import android.util.Base64
import javax.inject.Inject

class Base64Codec @Inject constructor() : PayloadCodec {
    /**
     * Flags 0 is Base64.DEFAULT, which wraps long output and ends with a newline.
     */
    override fun encodeToString(bytes: ByteArray): String = Base64.encodeToString(bytes, 0)
    override fun encodeToStringWithMode(bytes: ByteArray, flags: Int): String = android.util.Base64.encodeToString(bytes, flags)
    /**
     * Malformed input makes decode throw IllegalArgumentException.
     */
    override fun decodeToBytes(s: String): ByteArray = android.util.Base64.decode(s, 0)
    override fun decodeToBytesWithMode(base64: String, flags: Int): ByteArray = Base64.decode(base64, flags)
}
