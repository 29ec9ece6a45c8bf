package com.belritra.datacapture.parser

import com.belritra.datacapture.core.internal.sdk.component.NativeDataCaptureComponent
import com.belritra.datacapture.parser.internal.module.NativeParser
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

/**
 * ParserProxyAdapter implements this interface by forwarding to the wrapped NativeParser.
 */
@ProxyAdapter(NativeParser::class)
interface ParserProxy {
    @NativeImpl
    fun _dataCaptureComponentImpl(): NativeDataCaptureComponent

    @NativeImpl
    fun _impl(): NativeParser

    /**
     * The identifier of the parser.
     */
    @get:ProxyFunction(nativeName = "getIdentifier", property = "id")
    val id: String
}
