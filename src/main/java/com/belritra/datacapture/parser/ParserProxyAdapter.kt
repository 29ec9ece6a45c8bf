/*
 * Wraps a native parser as a ParserProxy, exposing both the native parser and its data capture
 * component view, with id read from the native identifier on each access.
 */
package com.belritra.datacapture.parser

import com.belritra.datacapture.core.internal.sdk.component.NativeDataCaptureComponent
import com.belritra.datacapture.parser.internal.module.NativeParser
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

class ParserProxyAdapter(
  private val _NativeParser: NativeParser,
  internal val proxyCache: ProxyCache = getGlobalProxyCache()
) : ParserProxy {
  /**
   * Fetched once at construction, so _dataCaptureComponentImpl returns the same component object
   * on every call.
   */
  private val componentImpl: NativeDataCaptureComponent = _NativeParser.asDataCaptureComponent()

  override fun _dataCaptureComponentImpl(): NativeDataCaptureComponent = componentImpl

  override fun _impl(): NativeParser = _NativeParser

  final override val id: String
    get() = _NativeParser.identifier
}
