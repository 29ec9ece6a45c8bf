package com.belritra.datacapture.core.internal.module.https.belritra

import com.belritra.datacapture.core.internal.module.https.NativeHttpsMethod

/**
 * A set of parameters for creating a connection:
 * - [urlString] the url to request;
 * - [headers] HTTP headers to embed in the request;
 * - [method] HTTP request method;
 * - [sslConfigurer] sets a socket factory to open connections with trusted SSL client;
 * - [hostValidator] a host validator to check that the host is allowed for request redirects;
 */
internal class HttpsRequestConfig(

  /**
   * The url to request.
   */
  override val urlString: String,

  /**
   * HTTP request method.
   */
  override val method: NativeHttpsMethod,

  /**
   * HTTP headers to embed in the request.
   */
  headers: HashMap<String, String>,

  /**
   * A socket factory to open connections with trusted SSL client.
   */
  sslSocketHandler: SslConfigurer

) : RequestConfig {

  /**
   * The caller's HashMap is exposed read-only without copying, so later changes to it show through
   * here.
   */
  override val headers: Map<String, String> = headers

  /**
   * Exposed only through the SslConfigurer interface. Each config also gets its own
   * RedirectChecker.
   */
  override val sslConfigurer: SslConfigurer = sslSocketHandler

  /**
   * A host validator to check that the host is allowed for request redirects.
   */
  override val hostValidator: RedirectValidator = RedirectChecker()

}
