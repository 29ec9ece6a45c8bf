package com.belritra.datacapture.core.internal.sdk.utils

object TypeConverter {
    /**
     * Integer form of a property value: numbers are truncated toward zero, booleans become 1 or 0;
     * anything else has none.
     */
    @JvmStatic
    fun intFromAny(value: Any?): Int? = when (value) {
        is Number -> value.toInt()
        is Boolean -> if (value) 1 else 0
        else -> null
    }
}
