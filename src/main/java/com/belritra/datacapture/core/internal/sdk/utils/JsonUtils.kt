package com.belritra.datacapture.core.internal.sdk.utils

import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Conversions between JSON text and plain maps, lists and values.
 */
object JsonUtils {
    @JvmStatic
    fun jsonFromObject(value: Map<String, Any>): String = JSONObject(value).toString()

    /**
     * Objects become maps, arrays lists, and JSON null becomes null.
     */
    @JvmStatic
    fun objectFromJson(json: String): Any? = plain(JSONTokener(json).nextValue())

    private fun plain(value: Any?): Any? = when (value) {
        is JSONObject -> value.keys().asSequence().associateWith { plain(value.get(it)) }
        is JSONArray -> (0 until value.length()).map { plain(value.get(it)) }
        JSONObject.NULL -> null
        else -> value
    }
}
