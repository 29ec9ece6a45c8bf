/*
 * Connects the Kotlin ParserDeserializer to a NativeParserDeserializer. Inputs are converted to
 * their native forms on the way in, and results are looked up in the proxy cache on the way out.
 * Parsers returned by the native side must already be registered in the cache, which createParser
 * in the helper adapter does. Setting the helper wraps it in a reversed adapter so that native
 * code can call it.
 */
package com.belritra.datacapture.parser.serialization

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureComponentDeserializer
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.parser.Parser
import com.belritra.datacapture.parser.internal.module.NativeParser
import com.belritra.datacapture.parser.internal.module.serialization.NativeParserDeserializer
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

internal class ParserDeserializerProxyAdapter(
    private val nativeDeserializer: NativeParserDeserializer,
    internal val proxyCache: ProxyCache = globalProxyCache,
) : ParserDeserializerProxy {

    /**
     * Must be set through _setDeserializer before _deserializer reads it; reading a lateinit
     * property first throws UninitializedPropertyAccessException.
     */
    private lateinit var _setDeserializer_backing_field: ParserDeserializer

    private val componentDeserializerImpl: NativeDataCaptureComponentDeserializer =
        nativeDeserializer.asComponentDeserializer()

    override fun _componentDeserializerImpl(): NativeDataCaptureComponentDeserializer =
        componentDeserializerImpl

    override fun _deserializer(): ParserDeserializer = _setDeserializer_backing_field

    override fun _setDeserializer(deserializer: ParserDeserializer) {
        _setDeserializer_backing_field = deserializer
    }

    override fun _impl(): NativeParserDeserializer = nativeDeserializer

    override fun _parserFromJson(dataCaptureContext: DataCaptureContext, jsonData: String): Parser {
        val context = dataCaptureContext._impl()
        // Caches the Kotlin context under its native one, so that getOrPut in the helper adapter's
        // createParser returns this same object rather than converting a new one.
        proxyCache.put(NativeDataCaptureContext::class, null, context, dataCaptureContext)
        val json: NativeJsonValue = CoreNativeTypeFactory.convert(jsonData)
        val nativeParser = nativeDeserializer.parserFromJson(context, json)
        return proxyCache.require(NativeParser::class, null, nativeParser) as Parser
    }

    override fun getWarnings(): List<String> = nativeDeserializer.warnings

    override var _helper: ParserDeserializerHelper
        get() {
            val helper = nativeDeserializer.helper
            return proxyCache.requireByValue(ParserDeserializerHelper::class, helper)
                as ParserDeserializerHelper
        }
        set(value) {
            val adapter: ParserDeserializerHelperReversedAdapter =
                proxyCache.getOrPut(ParserDeserializerHelper::class, null, value) {
                    // The adapter is cached under the helper, so setting the same helper twice
                    // reuses a single adapter.
                    ParserDeserializerHelperReversedAdapter(value)
                }
            nativeDeserializer.helper = adapter
        }

    override fun updateParserFromJson(parser: Parser, jsonData: String): Parser {
        // Registers the native parser under this Kotlin parser before the native update, so the
        // helper and listener adapters can require it during their callbacks.
        val nativeParser = parser._impl().also { proxyCache.put(NativeParser::class, null, it, parser) }
        nativeDeserializer.updateParserFromJson(
            nativeParser,
            CoreNativeTypeFactory.convert(jsonData)
        )
        // Returns the parser that was passed in, since the native call updates the parser this
        // object wraps.
        return parser
    }
}
