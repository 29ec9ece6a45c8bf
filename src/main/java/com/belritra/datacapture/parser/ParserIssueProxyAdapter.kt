/*
 * Wraps a native parser issue as a ParserIssueProxy, so additionalInfo and message are read from
 * the wrapped native object on every access rather than stored here.
 */
package com.belritra.datacapture.parser

import com.belritra.datacapture.parser.internal.module.NativeParserIssue
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

class ParserIssueProxyAdapter(
  private val _NativeParserIssue: NativeParserIssue,
  internal val proxyCache: ProxyCache = getGlobalProxyCache()
) : ParserIssueProxy {
  override fun _impl(): NativeParserIssue = _NativeParserIssue

  override val additionalInfo: Map<ParserIssueAdditionalInfoKey, String>
    get() = _NativeParserIssue.additionalInfo

  final override val message: String
    get() = _NativeParserIssue.message
}
