package com.belritra.datacapture.parser

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.component.DataCaptureComponent
import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.core.internal.sdk.utils.JsonUtils
import com.belritra.datacapture.parser.internal.module.NativeExpectedParsedData
import com.belritra.datacapture.parser.internal.module.NativeParser
import com.belritra.datacapture.parser.internal.module.NativeParserDataFormat
import com.belritra.datacapture.parser.serialization.ParserDeserializer
import org.json.JSONException

@Mockable
class Parser internal constructor(
    impl: NativeParser
) : DataCaptureComponent, ParserProxy by ParserProxyAdapter(impl) {

    companion object {
        /**
         * Creates an instance of the [Parser] used to parsing raw data or strings.
         * @param dataCaptureContext The context to associate this [Parser] with.
         * @param dataFormat The format of data to be parsed.
         * @return The instance of the [Parser] to be able to use.
         */
        @JvmStatic
        fun forFormat(
            dataCaptureContext: DataCaptureContext,
            dataFormat: ParserDataFormat
        ): Parser = forFormat(dataCaptureContext, dataFormat._toNativeEnum())

        /**
         * Public callers pass ParserDataFormat. The deserializer path can pass the native enum
         * directly, which skips the mapping.
         */
        @JvmStatic
        internal fun forFormat(
            dataCaptureContext: DataCaptureContext,
            dataFormat: NativeParserDataFormat
        ): Parser {
            val parser = NativeParser.create(dataCaptureContext._impl(), dataFormat)
            if (!parser.ok()) {
                // A format the native side cannot create surfaces as
                // UnsupportedOperationException, with the native error text as its message.
                throw UnsupportedOperationException(parser.error())
            }
            return Parser(parser.value())
        }

        /**
         * Creates an instance of [Parser] from the provided Json string.
         * @param dataCaptureContext The context to associate this [Parser] with.
         * @param jsonData a [String] containing Json used for creating a [Parser] instance.
         * @return [Parser] instance to use.
         */
        @JvmStatic
        fun fromJson(dataCaptureContext: DataCaptureContext, jsonData: String): Parser =
            ParserDeserializer().parserFromJson(dataCaptureContext, jsonData)
    }

    /**
     * Parses the given raw data with this parser and returns the [ParsedData] result.
     * @param data ByteArray data to parse.
     * @throws [ParserException] in case of the data can not be parsed
     */
    fun parseRawData(data: ByteArray): ParsedData {
        val result: NativeExpectedParsedData = _impl().parseRawData(data)
        // On success the native value is wrapped. On failure the native error's code, message and
        // additional info are copied into a ParserException.
        if (result.ok()) {
            return ParsedData(result.value())
        }
        with(result.error()) {
            throw ParserException(code, message, additionalInfo)
        }
    }

    /**
     * Parses the given string data with this parser and returns [ParsedData] result.
     * @param data String data to parse.
     */
    fun parseString(data: String): ParsedData {
        val result: NativeExpectedParsedData = _impl().parseString(data)
        if (result.ok()) {
            return ParsedData(result.value())
        }
        // Fails the same way as parseRawData, with a ParserException.
        with(result.error()) {
            throw ParserException(code, message, additionalInfo)
        }
    }

    /**
     * Sets the given options to the parser.
     * @param options A dictionary containing option names as keys, and the values which should be set.
     */
    @Throws(JSONException::class)
    fun setOptions(options: Map<String, Any>) {
        // Options are serialized to JSON before reaching the native side. A map that cannot be
        // serialized throws JSONException, and options the native side rejects throw
        // IllegalArgumentException.
        val result = _impl().setOptions(JsonUtils.jsonFromObject(options))
        if (!result.ok()) {
            throw IllegalArgumentException(result.error())
        }
    }

    fun updateFromJson(jsonData: String) {
        // Applies the JSON to this existing parser in place, using a fresh deserializer on each
        // call.
        ParserDeserializer().updateParserFromJson(this, jsonData)
    }
}
