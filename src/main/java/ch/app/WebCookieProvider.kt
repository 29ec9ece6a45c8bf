package ch.app

import android.webkit.CookieManager
import java.net.HttpCookie
import javax.inject.Inject

class WebCookieProvider @Inject constructor(
    val logger: Logger2
): CookieProvider {

    /**
     * Retrieves cookies for a specified URL as a set of [HttpCookie] objects.
     *
     * @param url The URL from which to retrieve cookies.
     * @return A set of cookies for the specified URL, or an empty set if the cookie string cannot be parsed.
     */
    override fun getCookies(url: String): Set<HttpCookie> {
        // HttpCookie rejects invalid names with IllegalArgumentException. One bad entry makes the
        // whole result empty.
        return try {
            CookieManager.getInstance().getCookie(url)?.let { parseCookies(it) } ?: emptySet()
        } catch (e: IllegalArgumentException) {
            logger.debug("Invalid cookie format")
            emptySet()
        }
    }

    /**
     * Retrieves the cookie header for a specified URL.
     *
     * @param url The URL from which to retrieve the cookie header.
     * @return The cookie header for the specified URL as a string.
     */
    override fun getCookieHeader(url: String): String {
        return CookieManager.getInstance().getCookie(url) ?: ""
    }

    /**
     * Parses a cookie string into a set of [HttpCookie] objects.
     *
     * @param cookies The cookie string to parse.
     * @return A set of [HttpCookie] objects parsed from the cookie string.
     */
    private fun parseCookies(cookies: String): Set<HttpCookie> {
        // Each ";" part becomes one cookie. The limit of 2 keeps "=" inside values: "a=b=c" gives
        // name "a" and value "b=c".
        return cookies.split(";").map {
            val (name, value) = it.split("=", limit = 2).let { p -> p[0] to p.getOrElse(1) { "" } }
            HttpCookie(name, value).apply {
                // Both flags are forced on every parsed cookie.
                isHttpOnly = true
                secure = true
            }
        }.toSet()
    }

}
