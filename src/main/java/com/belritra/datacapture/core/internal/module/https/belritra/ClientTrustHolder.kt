package com.belritra.datacapture.core.internal.module.https.belritra

import com.belritra.datacapture.core.internal.module.https.trusts.AllowExpiredCertificatesTrustManager
import com.belritra.datacapture.core.internal.module.https.trusts.ExtendedX509TrustManager
import javax.net.ssl.HttpsURLConnection

/**
 * Holds what the client's connections trust.
 */
interface DelegateHolder

/** The trust managers the client's connections use. */
internal class TrustManagerHolder(val trustManagers: List<ExtendedX509TrustManager>)

/** Gives the SDK's trust managers, one set per client. */
internal class SslTrustsProvider {
    private val managers: Array<ExtendedX509TrustManager> by lazy {
        arrayOf<ExtendedX509TrustManager>(AllowExpiredCertificatesTrustManager())
    }

    fun trustedManagers(): Array<ExtendedX509TrustManager> = managers
}

/** Configures the client's connections with its own trust managers. */
internal class ClientTrustHolder : DelegateHolder, SslConfigurer {
    private val trusts = SslTrustsProvider()
    val trustManagerHolder = TrustManagerHolder(trusts.trustedManagers().toList())
    private val factory = TrustedSslFactory(trusts)

    override fun configure(connection: HttpsURLConnection) {
        connection.sslSocketFactory = factory.socketFactory
    }
}
