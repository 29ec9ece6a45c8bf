/*
 * Lazily builds one SSL socket factory from the provider's trust managers, which are also loaded
 * only on first use.
 */
package com.belritra.datacapture.core.internal.module.https.belritra

import com.belritra.datacapture.core.internal.module.https.trusts.ExtendedX509TrustManager
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory

internal class TrustedSslFactory(
  sslTrustsProvider: SslTrustsProvider
) : SslFactoryHolder {

  /**
   * Trusted managers to be used to establish trusted SSL connection.
   */
  private val trustManagers: Array<ExtendedX509TrustManager> by lazy(sslTrustsProvider::trustedManagers)

  override val socketFactory: SSLSocketFactory by lazy {
    app.guard.L.a(4535).let { sslProtocol ->
      SSLContext.getInstance(sslProtocol).also {
        // No key managers means no client certificate is offered, and null randomness uses the
        // default source.
        it.init(/* km = */ null, /* tm = */ trustManagers, /* random = */ null)
      }
    }.socketFactory
  }

}
