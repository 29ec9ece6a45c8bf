/*
 * Parses JSON text with Gson, either into a generic tree or into a string-keyed map.
 */
package ch.app

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import javax.inject.Inject

class JsonParserImpl @Inject constructor() : JsonParser2 {

    override fun parseJson(json: String): JsonElement {
        return JsonParser.parseString(json)
    }

    override fun parseMap(json: String): Map<String, Any> {
        val gson = Gson()

        // MapTypeToken gives Gson the HashMap type, and Gson reads untyped JSON numbers as Double.
        return gson.fromJson(json, MapTypeToken().type)
    }

}
