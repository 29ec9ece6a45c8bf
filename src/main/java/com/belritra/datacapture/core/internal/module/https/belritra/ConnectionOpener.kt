/*
 * Builds and configures the HttpsURLConnection for a BelritraHttpsConnection without connecting
 * it. It parses the URL, applies the SSL setup, headers and method, and checks the host, mapping
 * each failure to an HttpsException subtype.
 */
package com.belritra.datacapture.core.internal.module.https.belritra

import com.belritra.datacapture.core.internal.module.https.NativeHttpsMethod
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import javax.net.ssl.HttpsURLConnection

internal class ConnectionOpener(private val owner: BelritraHttpsConnection) : (() -> HttpsURLConnection) {
    override fun invoke(): HttpsURLConnection {
        return try {
            val config = owner.configuration as RequestConfig
            val url = URL(config.urlString)
            val httpConnection = url.openConnection() as HttpsURLConnection
            config.sslConfigurer.configure(httpConnection)

            config.headers.forEach { (name, value) ->
                httpConnection.setRequestProperty(name, value)
            }

            // Set after the header loop, so it replaces any User-Agent given in config.headers.
            httpConnection.setRequestProperty("User-Agent", "BelritraInternal")

            when (config.method) {
                NativeHttpsMethod.GET  -> {
                    httpConnection.requestMethod = "GET"
                    httpConnection.doInput = true
                    httpConnection.doOutput = false
                }
                NativeHttpsMethod.POST -> {
                    httpConnection.requestMethod = "POST"
                    httpConnection.doInput = true
                    httpConnection.doOutput = true
                    // A length of 0 asks for the default chunk size, so the body streams without a
                    // known Content-Length.
                    httpConnection.setChunkedStreamingMode(0)
                }
                else -> {}
            }

            config.hostValidator.checkRedirect(url, httpConnection.url)

            httpConnection
        } catch (e: MalformedURLException) {
            throw InvalidUrlException(e)
        } catch (e: IOException) {
            throw RequestFailedException(e)
        } catch (e: ClassCastException) {
            throw TypeMismatchException(e)
        } catch (e: Exception) {
            throw UnknownErrorException(e)
        }
    }
}
