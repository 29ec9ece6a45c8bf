/*
 * Wraps one lazily built HttpsURLConnection for a single request and turns its IOExceptions into
 * HttpsException subtypes. ConnectionOpener creates the connection the first time connect,
 * getHeaderFields or openOutputStream reads it, and later calls reuse that same instance.
 */
package com.belritra.datacapture.core.internal.module.https.belritra

import java.io.IOException
import java.io.OutputStream
import java.net.URL
import java.net.UnknownServiceException
import javax.net.ssl.HttpsURLConnection

internal class BelritraHttpsConnection(requestConfig: RequestConfig) : HttpsConnection {
    override val configuration: RequestConfig = requestConfig
    /**
     * Kotlin's lazy runs ConnectionOpener under a lock on first access; if the opener throws, no
     * value is kept and the next access runs it again.
     */
    val connection: HttpsURLConnection by lazy(ConnectionOpener(this))

    @Throws(ConnectFailedException::class)
    override fun connect() {
        try {
            connection.connect()
        } catch (e: IOException) {
            throw ConnectFailedException(e)
        }
    }

    @Throws(HeaderReadException::class)
    override fun getHeaderFields(): Map<String?, List<String>> {
        return try {
            connection.headerFields.also {
                // The headers are read once the request is sent and any redirect followed, so the
                // connection's URL is now the one it ended at.
                configuration.hostValidator.checkRedirect(URL(configuration.urlString), connection.url)
            }
        } catch (e: IOException) {
            throw HeaderReadException(e)
        }
    }

    @Throws(UnknownServiceErrorFailure::class, OutputStreamException::class)
    override fun openOutputStream(): OutputStream? {
        return try {
            // ConnectionOpener sets doOutput only for POST, so GET and other methods get null
            // rather than a stream.
            if (connection.doOutput) connection.outputStream else null
        } catch (e: UnknownServiceException) {
            throw UnknownServiceErrorFailure(e)
        } catch (e: IOException) {
            throw OutputStreamException(e)
        }
    }
}
