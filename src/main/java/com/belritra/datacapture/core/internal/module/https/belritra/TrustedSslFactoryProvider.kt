package com.belritra.datacapture.core.internal.module.https.belritra

private typealias SslFactoryProvider = () -> TrustedSslFactory

internal object TrustedSslFactoryProvider : SslFactoryProvider {

  /**
   * Each call builds a new factory with its own SslTrustsProvider and caches nothing.
   */
  override operator fun invoke(): TrustedSslFactory {
    return TrustedSslFactory(SslTrustsProvider())
  }

}
