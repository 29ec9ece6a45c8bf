package com.belritra.datacapture.parser.serialization

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureComponentDeserializer
import com.belritra.datacapture.parser.Parser
import com.belritra.datacapture.parser.internal.module.serialization.NativeParserDeserializer
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

/**
 * ParserDeserializerProxyAdapter implements this interface by forwarding to the wrapped
 * NativeParserDeserializer.
 */
@ProxyAdapter(NativeParserDeserializer::class)
interface ParserDeserializerProxy {
    @NativeImpl
    fun _componentDeserializerImpl(): NativeDataCaptureComponentDeserializer

    @NativeImpl
    fun _impl(): NativeParserDeserializer

    fun _deserializer(): ParserDeserializer

    fun _setDeserializer(deserializer: ParserDeserializer)

    @ProxyFunction(nativeName = "parserFromJson")
    fun _parserFromJson(dataCaptureContext: DataCaptureContext, jsonData: String): Parser

    @ProxyFunction(nativeName = "getWarnings")
    fun getWarnings(): List<String>

    @get:ProxyFunction(nativeName = "getHelper", property = "_helper")
    var _helper: ParserDeserializerHelper

    @ProxyFunction
    fun updateParserFromJson(parser: Parser, jsonData: String): Parser
}
