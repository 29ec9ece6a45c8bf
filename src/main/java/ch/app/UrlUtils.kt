/*
 * Appends a slash to a URL unless it already ends in one.
 */
package ch.app

object UrlUtils {
    @JvmStatic
    fun ensureTrailingSlash(url: String): String {
        return url.takeIf { it.endsWith("/") } ?: "$url/"
    }
}
