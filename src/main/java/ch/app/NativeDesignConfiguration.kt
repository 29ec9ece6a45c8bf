/*
 * Loads a JSON object of per-module entries from a raw resource on first use. Gson then turns a
 * module's entry into the requested class or type. Gson returns null for a missing module, so
 * getOrNull yields null. getTyped and getRequired throw IllegalStateException instead.
 */
package ch.app

import android.app.Application
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.io.InputStreamReader
import java.lang.reflect.Type
import javax.inject.Inject
import app.guard.L

class NativeDesignConfiguration @Inject constructor(
    application: Application,
    gsonBuilder: GsonBuilder,
    resourceIdentifier: ResourceIdentifier

) : KeyValueReader {

    private val gson = gsonBuilder.create()
    /**
     * Lazy defers opening and parsing until the first lookup, and later lookups reuse the map. The
     * use block closes the reader even when parsing throws. A failed parse leaves the value unset,
     * so the next lookup tries again.
     */
    private val configMap = lazy {
        val configId = resourceIdentifier.getRawId(application, L.a(1566))
        // The anonymous TypeToken subclass keeps the generic Map<String, JsonElement> type
        // available to Gson at runtime.
        val type = object : TypeToken<Map<String, JsonElement>>() {}.type
        val designConfigInputStream = application.resources.openRawResource(configId)
        InputStreamReader(designConfigInputStream, Charsets.UTF_8).use { reader ->
            gson.fromJson<Map<String, JsonElement>>(reader, type)
        }
    }

    override fun <T> getOrNull(module: String, clazz: Class<T>): T? {
        return gson.fromJson(configMap.value[module], clazz)
    }

    override fun <T> getTyped(module: String, type: Type): T & Any {
        return gson.fromJson(configMap.value[module], type)
            ?: throw IllegalStateException(
                "$module is " +
                        "missing from the native design config",
            )
    }

    override fun <T> getRequired(module: String, clazz: Class<T>): T & Any {
        return getOrNull(module, clazz)
            ?: throw IllegalStateException(
                "$module is " +
                        "missing from the native design config",
            )
    }
}
