/*
 * Lists the data formats a Parser can be created for and maps each one to and from its native
 * counterpart; Parser.forFormat converts through _toNativeEnum before creating the native parser.
 */
package com.belritra.datacapture.parser

import com.belritra.datacapture.parser.internal.module.NativeParserDataFormat

/**
 * The data format that can be parsed by the parser.
 */
enum class ParserDataFormat {
    GS1_AI,
    HIBC,
    SWISS_QR,
    VIN,
    IATA_BCBP,
    GS1_DIGITAL_LINK;

    /**
     * This when has no else branch, so it must cover all six constants; adding a constant fails to
     * compile until it is mapped here.
     */
    internal fun _toNativeEnum(): NativeParserDataFormat = when (this) {
        GS1_AI -> NativeParserDataFormat.GS1_AI
        HIBC -> NativeParserDataFormat.HIBC
        SWISS_QR -> NativeParserDataFormat.SWISS_QR
        VIN -> NativeParserDataFormat.VIN
        IATA_BCBP -> NativeParserDataFormat.IATA_BCBP
        GS1_DIGITAL_LINK -> NativeParserDataFormat.GS1_DIGITAL_LINK
    }

    companion object {
        /**
         * Any native format that matches none of the six branches falls to else and throws
         * UnsupportedOperationException.
         */
        internal fun _fromNativeEnum(source: NativeParserDataFormat): ParserDataFormat =
            when (source) {
                NativeParserDataFormat.GS1_AI -> GS1_AI
                NativeParserDataFormat.HIBC -> HIBC
                NativeParserDataFormat.SWISS_QR -> SWISS_QR
                NativeParserDataFormat.VIN -> VIN
                NativeParserDataFormat.IATA_BCBP -> IATA_BCBP
                NativeParserDataFormat.GS1_DIGITAL_LINK -> GS1_DIGITAL_LINK
                else -> throw UnsupportedOperationException("Unsupported data format")
            }
    }
}
