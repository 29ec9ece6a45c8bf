/*
 * Lets native deserialization code call back into a Kotlin ParserDeserializerHelper. It maps the
 * native arguments to Kotlin objects through the proxy cache, calls the helper, then hands the
 * native form of the result back. createParser registers each new parser in the cache in both
 * directions, and updateParserFromJson depends on that because it requires the native parser to
 * have a Kotlin wrapper already.
 */
package com.belritra.datacapture.parser.serialization

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.parser.Parser
import com.belritra.datacapture.parser.ParserDataFormat
import com.belritra.datacapture.parser.internal.module.NativeParser
import com.belritra.datacapture.parser.internal.module.NativeParserDataFormat
import com.belritra.datacapture.parser.internal.module.serialization.NativeParserDeserializerHelper
import com.belritra.datacapture.parser.internal.sdk.ParserNativeTypeFactory
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

internal class ParserDeserializerHelperReversedAdapter(
    private val helper: ParserDeserializerHelper,
    internal val proxyCache: ProxyCache = globalProxyCache,
) : NativeParserDeserializerHelper() {

    override fun createParser(
        context: NativeDataCaptureContext,
        dataFormat: NativeParserDataFormat
    ): NativeParser {
        // Returns the Kotlin context already cached for this native context, or converts and
        // caches one on first sight, so repeated calls get the same wrapper.
        val dataCaptureContext: DataCaptureContext =
            proxyCache.getOrPut(NativeDataCaptureContext::class, null, context) {
                CoreNativeTypeFactory.convert(context)
            }
        val format: ParserDataFormat = ParserNativeTypeFactory.convert(dataFormat)
        return helper.createParser(dataCaptureContext, format)
            .let { parser ->
                // Register the mapping in both directions.
                proxyCache.put(Parser::class, null, parser, parser._impl())
                // Native code receives the native parser, and mapping it back to the Kotlin parser
                // lets later require lookups here and in the listener adapter resolve it.
                parser._impl().also { proxyCache.put(NativeParser::class, null, it, parser) }
            }
    }

    override fun updateParserFromJson(parser: NativeParser, json: NativeJsonValue) {
        // Expects the parser to be registered already, as createParser here and
        // updateParserFromJson in the proxy adapter do; the cast assumes the cached value is a
        // Parser.
        val wrapper = proxyCache.require(NativeParser::class, null, parser) as Parser
        val jsonValue: JsonValue = proxyCache.getOrPut(NativeJsonValue::class, null, json) {
            CoreNativeTypeFactory.convert(json)
        }
        helper.updateParserFromJson(wrapper, jsonValue)
    }
}
