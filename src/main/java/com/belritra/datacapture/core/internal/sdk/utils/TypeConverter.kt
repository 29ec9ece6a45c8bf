package com.belritra.datacapture.core.internal.sdk.utils

object TypeConverter {
    /**
     * Integer form of a property value: numbers are truncated toward zero; anything else has none.
     */
    @JvmStatic
    fun intFromAny(value: Any?): Int? = (value as? Number)?.toInt()
}
