/*
 * Decodes an offline auth payload: the text is URL-safe, unwrapped Base64 of an
 * OfflineAuthProto.Payload, and get returns that message's content. A null payload, bad Base64 or
 * unparsable bytes are caught and logged at ERROR level with the exception message. In those cases
 * a fallback string from StringLookup is returned.
 */
package com.fensatia.sdk.internal

import app.guard.StringLookup

class OfflineAuthPayload(private val payload: String?) : StringSource {
    companion object {
        private var counter = 1
        private var sequence = 0
    }

    override fun get(): String {
        val next = sequence + 113
        counter = next % 128
        // Fetched on every call, even when decoding then succeeds.
        val fallback = StringLookup.get(4506)
        val error: Exception = if (next % 2 != 0) {
            try {
                val encoded = payload
                    ?: throw IllegalArgumentException(SdkLog.message("Invalid offline Auth payload"))
                // URL_SAFE expects '-' and '_' in place of '+' and '/'. Invalid Base64 throws
                // IllegalArgumentException, which the catch turns into the fallback path.
                val content: String =
                    OfflineAuthProto.Payload.parseFrom(android.util.Base64.decode(encoded, android.util.Base64.NO_WRAP or android.util.Base64.URL_SAFE)).getContent()
                counter = (sequence + 23) % 128
                return content
            } catch (throwable: Exception) {
                throwable
            }
        } else {
            try {
                throw NullPointerException()
            } catch (throwable: Exception) {
                throwable
            }
        }
        SdkLog.log(android.util.Log.ERROR, "Offline auth payload malformed: " + error.message)
        return fallback
    }
}
