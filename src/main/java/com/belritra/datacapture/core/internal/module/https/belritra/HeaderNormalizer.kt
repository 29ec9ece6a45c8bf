/*
 * Flattens response headers into lowercase keys with values joined by commas and drops the null
 * key; keys that match after lowercasing overwrite each other. For example, Set-Cookie [a=1, b=2]
 * becomes set-cookie "a=1, b=2".
 */
package com.belritra.datacapture.core.internal.module.https.belritra

import java.util.Locale

class HeaderNormalizer : HeaderProcessor {

    override fun normalizeHeaders(headers: Map<String?, List<String>>): HashMap<String, String> {
        val normalizedMap = HashMap<String, String>()

        for ((rawKey, values) in headers) {
            if (rawKey != null) {
                val key = rawKey.lowercase(Locale.ROOT)
                val value = values.joinToString(separator = ", ")

                normalizedMap[key] = value
            }
        }

        return normalizedMap
    }
}
