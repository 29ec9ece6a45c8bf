/*
 * Forwards native deserialization start and finish events to a Kotlin ParserDeserializerListener.
 * Both callbacks take the same steps: they resolve the native deserializer, parser and JSON to
 * Kotlin objects through the proxy cache and then call the listener. The deserializer is held only
 * weakly, so once it has been collected, events are dropped without notice.
 */
package com.belritra.datacapture.parser.serialization

import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.parser.Parser
import com.belritra.datacapture.parser.internal.module.NativeParser
import com.belritra.datacapture.parser.internal.module.serialization.NativeParserDeserializer
import com.belritra.datacapture.parser.internal.module.serialization.NativeParserDeserializerListener
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache
import java.lang.ref.WeakReference

internal class ParserDeserializerListenerReversedAdapter(
    private val listener: ParserDeserializerListener,
    deserializer: ParserDeserializer,
    internal val proxyCache: ProxyCache = globalProxyCache,
) : NativeParserDeserializerListener() {

    /**
     * A weak reference does not keep the deserializer reachable; when get returns null, both
     * callbacks do nothing.
     */
    private val owner = WeakReference(deserializer)

    override fun onParserDeserializationFinished(
        deserializer: NativeParserDeserializer,
        parser: NativeParser,
        json: NativeJsonValue
    ) {
        owner.get()?.let { owner ->
            val kotlinDeserializer: ParserDeserializer =
                proxyCache.getOrPut(NativeParserDeserializer::class, null, deserializer) { owner }
            // The parser must already be registered, which happens in createParser of the helper
            // adapter or in updateParserFromJson of the proxy adapter; the cast assumes the cached
            // value is a Parser.
            val kotlinParser = proxyCache.require(NativeParser::class, null, parser) as Parser
            val kotlinJson: JsonValue = proxyCache.getOrPut(NativeJsonValue::class, null, json) {
                CoreNativeTypeFactory.convert(json)
            }
            listener.onParserDeserializationFinished(
                kotlinDeserializer,
                kotlinParser,
                kotlinJson,
            )
        }
    }

    override fun onParserDeserializationStarted(
        deserializer: NativeParserDeserializer,
        parser: NativeParser,
        json: NativeJsonValue
    ) {
        // The same resolution as in the finished callback, done before the listener hears that
        // deserialization has started.
        owner.get()?.let { owner ->
            val kotlinDeserializer: ParserDeserializer =
                proxyCache.getOrPut(NativeParserDeserializer::class, null, deserializer) { owner }
            val kotlinParser = proxyCache.require(NativeParser::class, null, parser) as Parser
            val kotlinJson: JsonValue = proxyCache.getOrPut(NativeJsonValue::class, null, json) {
                CoreNativeTypeFactory.convert(json)
            }
            listener.onParserDeserializationStarted(
                kotlinDeserializer,
                kotlinParser,
                kotlinJson,
            )
        }
    }
}
