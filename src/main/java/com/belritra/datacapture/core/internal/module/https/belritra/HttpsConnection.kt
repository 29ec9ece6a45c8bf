package com.belritra.datacapture.core.internal.module.https.belritra

import com.belritra.datacapture.core.internal.module.https.NativeHttpsMethod
import java.io.OutputStream
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory

/**
 * What a request is sent with.
 */
internal interface RequestConfig {
    val urlString: String
    val method: NativeHttpsMethod
    val headers: Map<String, String>
    val sslConfigurer: SslConfigurer
    val hostValidator: RedirectValidator
}

internal interface HttpsConnection {
    val configuration: RequestConfig

    fun connect()

    fun getHeaderFields(): Map<String?, List<String>>

    fun openOutputStream(): OutputStream?
}

internal fun interface RedirectValidator {
    fun checkRedirect(url: URL, connectionUrl: URL)
}

fun interface SslConfigurer {
    fun configure(connection: HttpsURLConnection)
}

internal interface SslFactoryHolder {
    val socketFactory: SSLSocketFactory
}

internal object SslFactoryHolderProvider {
    val sharedFactoryHolder: Lazy<SslFactoryHolder> = lazy(TrustedSslFactoryProvider)
}

interface HeaderProcessor {
    fun normalizeHeaders(headers: Map<String?, List<String>>): HashMap<String, String>
}
