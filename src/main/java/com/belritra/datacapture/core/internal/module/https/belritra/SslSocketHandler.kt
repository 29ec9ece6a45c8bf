/*
 * Gives every HTTPS connection passed to configure the same socket factory from a shared holder.
 */
package com.belritra.datacapture.core.internal.module.https.belritra

import javax.net.ssl.HttpsURLConnection

internal class SslSocketHandler : SslConfigurer {

  /**
   * Read once, when this handler is constructed.
   */
  private val factoryHolder: SslFactoryHolder = SslFactoryHolderProvider.sharedFactoryHolder.value

  override fun configure(connection: HttpsURLConnection) {
    connection.sslSocketFactory = factoryHolder.socketFactory
  }

}
