/*
 * Reads script files from app assets, wraps each one in script tags, and joins them into a single
 * JavaScript statement that prepends them to the document head, returned together with a statement
 * that retargets links.
 */
package ch.app

import android.app.Application
import android.content.res.AssetManager
import android.net.Uri
import androidx.core.net.toUri
import java.io.IOException
import java.io.InputStream
import java.util.Scanner
import javax.inject.Inject

open class ScriptLoader @Inject internal constructor(
    private val application: Application,
    private val logger: Logger2
) {

    open fun loadScriptTags(scriptFiles: List<String>): List<String> {
        val result = StringBuilder()
        scriptFiles.forEach {
            val uri = it.toUri()
            val script = readScriptAsset(uri)
                ?.replace(Regex("/>"), ">")
                ?.replace(Regex("/\\*.*\\*/"), "")
                ?.replace(Regex("\n"), "")
                ?.replace(Regex("\r"), "")
                ?.replace(Regex("\\\\"), "\\\\\\\\")
                ?.replace(Regex("'"), "\\\\'")
            script?.run(result::append)
        }

        val javascriptInjection = "$('${result.toString()}').prependTo(document.head)"
        val javascriptFixLinks = "$('a[target=\"new\"]').each(function(){\n    \$(this).attr('target', \$(this).attr('target').replace('new','_self'));\n})"
        return listOf(javascriptInjection, javascriptFixLinks)
    }

    private fun readScriptAsset(url: Uri): String? {
        return try {
            application.assets
                .open(url.path!!, AssetManager.ACCESS_STREAMING)
                .run(::readStream)?.run {
                    val openScriptTag =
                        if (startsWith("<script")) this else "<script type=\"text/javascript\">" + this
                    if (openScriptTag.endsWith("</script>")) openScriptTag else StringBuilder(
                        openScriptTag
                    ).append("</script>").toString()
                }
        } catch (e: IOException) {
            logger.verbose("Unable to open asset URL: $url")
            null
        }
    }


    /**
     * The \A delimiter matches only the input start, so next() returns the whole stream; empty
     * gives null.
     */
    private fun readStream(stream: InputStream) = Scanner(stream, "UTF-8").use {
        it.useDelimiter("\\A")
        if (it.hasNext()) it.next()
        else null
    }
}
