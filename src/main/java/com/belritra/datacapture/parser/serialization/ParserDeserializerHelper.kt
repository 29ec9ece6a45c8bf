package com.belritra.datacapture.parser.serialization

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.parser.Parser
import com.belritra.datacapture.parser.ParserDataFormat

/**
 * Builds and updates the parsers a ParserDeserializer reads from JSON.
 */
interface ParserDeserializerHelper {
    fun clear()

    fun createParser(dataCaptureContext: DataCaptureContext, dataFormat: ParserDataFormat): Parser

    fun updateParserFromJson(parser: Parser, json: JsonValue)
}
