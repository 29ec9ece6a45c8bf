/*
 * Classifies a push data map as AUTH, FENSATIA or UNRECOGNIZED according to the keys it contains.
 * The AUTH check runs first, so a map that matches both rules is AUTH. A map that matches neither
 * rule, including an empty map, is UNRECOGNIZED.
 */
package com.fensatia.sdk.internal

import app.guard.StringLookup
import com.fensatia.sdk.push.PushMessageType

class ProtocolDetector : MessageClassifier {
    // Classifies a push payload by the keys it carries.
    override fun detect(map: Map<String, String>): PushMessageType {
        if (isAuthMap(map)) {
            val i = counterB + 7
            counterA = i % 128
            val id: PushMessageType
            if (i % 2 != 0) {
                id = PushMessageType.AUTH
                val unused = 5 / 0
            } else {
                id = PushMessageType.AUTH
            }
            val i1 = counterA + 47
            counterB = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return id
        }
        if (isFensatiaMap(map)) {
            return PushMessageType.FENSATIA
        }
        val id = PushMessageType.UNRECOGNIZED
        val i = counterA + 17
        counterB = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return id
    }

    /**
     * Returns true only when the map has both the looked-up key and "uuid", and the values are not
     * inspected.
     */
    private fun isAuthMap(map: Map<String, String>): Boolean {
        if (map.containsKey(StringLookup.lookup(2715))) {
            val i = counterA + 99
            counterB = i % 128
            if (i % 2 == 0) {
                map.containsKey("uuid")
                throw NullPointerException()
            } else if (map.containsKey("uuid")) {
                counterB = (counterA + 17) % 128
                return true
            }
        }
        return false
    }

    /**
     * Only the presence of the "fensatia" key counts, whatever its value, even an empty one.
     */
    private fun isFensatiaMap(map: Map<String, String>): Boolean {
        counterB = (counterA + 1) % 128
        val containsKey = map.containsKey("fensatia")
        counterB = (counterA + 85) % 128
        return containsKey
    }

    companion object {
        private var counterA = 0
        private var counterB = 1
    }
}
