/*
 * Reads JSON assets opened through SecureAssets, either as a flow of raw lines or as one string
 * value looked up by key. Both paths add ".json" to the name and open it via openAsset, which
 * rethrows an IOException as a RuntimeException.
 */
package ch.app

import android.content.Context
import app.guard.SecureAssets
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onCompletion

class AssetJsonReader @Inject constructor(
    @ApplicationContext val context: Context,
    val jsonParser: JsonParser2,
) : KeyFlowSource {
    override suspend fun observeValues(fileName: String): Flow<String> {
        val reader = openAsset("$fileName.json")
            .bufferedReader()
        // The reader stays open while the flow is collected and is closed when collection ends,
        // whether it ends normally, by error or by cancellation.
        return reader
            .lineSequence()
            .asFlow()
            .onCompletion { reader.close() }
    }

    override fun getValue(
        file: String,
        key: String,
    ): String {
        // Lines are joined with no separator, so line breaks are dropped before parsing, and use
        // closes the reader even if reading throws.
        val text =
            openAsset("$file.json")
                .bufferedReader()
                .use { it.lineSequence().joinToString("") }

        return parseString(text, key)
    }

    fun openAsset(fileName: String): InputStream {
        try {
            val am = SecureAssets.from(context)
            return am.open(fileName)!!
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }

    fun parseString(
        text: String,
        key: String,
    ): String {
        val jsonObject =
            jsonParser.parseJson(text).asJsonObject

        try {
            return jsonObject[key].asString!!
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }
}
