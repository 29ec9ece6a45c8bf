/*
 * Captures the generic HashMap<String, Any> type at runtime for Gson deserialization.
 */
package ch.app

import com.google.gson.reflect.TypeToken

class MapTypeToken : TypeToken<HashMap<String, Any>>()
