package com.belritra.datacapture.parser

import com.belritra.datacapture.parser.internal.module.NativeParserIssue
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

/**
 * ParserIssueProxyAdapter implements this interface by forwarding to the wrapped NativeParserIssue.
 */
@ProxyAdapter(NativeParserIssue::class)
interface ParserIssueProxy {
    @NativeImpl
    fun _impl(): NativeParserIssue

    @get:ProxyFunction(property = "additionalInfo")
    val additionalInfo: Map<ParserIssueAdditionalInfoKey, String>

    @get:ProxyFunction(property = "message")
    val message: String
}
