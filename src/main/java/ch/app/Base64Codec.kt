/*
 * Implements PayloadCodec by handing each encode and decode call to android.util.Base64, using
 * either the DEFAULT flags or flags the caller supplies.
 */
package ch.app

import android.util.Base64
import javax.inject.Inject

class Base64Codec @Inject constructor() : PayloadCodec {
    /**
     * Base64.DEFAULT wraps long output and ends with a newline.
     */
    override fun encodeToString(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.DEFAULT)
    override fun encodeToStringWithMode(bytes: ByteArray, flags: Int): String = android.util.Base64.encodeToString(bytes, flags)
    override fun decodeToBytes(s: String): ByteArray = android.util.Base64.decode(s, android.util.Base64.DEFAULT)
    /**
     * Flags must match those used to encode; for example, URL_SAFE output needs URL_SAFE here.
     */
    override fun decodeToBytesWithMode(base64: String, flags: Int): ByteArray = Base64.decode(base64, flags)
}
