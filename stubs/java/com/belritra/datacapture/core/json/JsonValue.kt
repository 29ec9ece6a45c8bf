/* Stand-in for the scanning engine (native, not available): a JSON value handed to the SDK (kept as
 * text and read with org.json). */
package com.belritra.datacapture.core.json

import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import org.json.JSONObject

class JsonValue(json: String) {
    private var json: String = json

    constructor(impl: NativeJsonValue) : this(impl.json)

    fun jsonString(): String = json

    fun _impl(): NativeJsonValue = NativeJsonValue(json)

    fun contains(key: String): Boolean = JSONObject(json).has(key)

    fun requireByKey(key: String): JsonValue = JsonValue(JSONObject(json).get(key).toString())

    fun getByKeyAsBoolean(key: String, defaultValue: Boolean): Boolean =
        JSONObject(json).optBoolean(key, defaultValue)

    fun _removeKeys(keys: List<String>) {
        val obj = JSONObject(json)
        keys.forEach { obj.remove(it) }
        json = obj.toString()
    }
}
