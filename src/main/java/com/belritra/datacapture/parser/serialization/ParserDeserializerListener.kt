/*
 * Callback interface for the start and end of parser deserialization. Both methods have empty
 * default bodies, so an implementer overrides only the events it needs. The annotation links it to
 * ParserDeserializer and NativeParserDeserializerListener, and the reversed adapter forwards
 * native events here.
 */
package com.belritra.datacapture.parser.serialization

import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.parser.Parser
import com.belritra.datacapture.parser.internal.module.serialization.NativeParserDeserializerListener
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction
import com.belritra.datacapture.tools.internal.sdk.ProxyReversedAdapter

@ProxyReversedAdapter(
    owner = ParserDeserializer::class,
    value = NativeParserDeserializerListener::class,
)
interface ParserDeserializerListener {
    @ProxyFunction
    fun onParserDeserializationFinished(
        deserializer: ParserDeserializer,
        parser: Parser,
        json: JsonValue,
    ) {
    }

    @ProxyFunction
    fun onParserDeserializationStarted(
        deserializer: ParserDeserializer,
        parser: Parser,
        json: JsonValue,
    ) {
    }
}
