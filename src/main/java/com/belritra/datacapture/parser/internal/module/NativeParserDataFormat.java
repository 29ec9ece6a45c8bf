/*
 * Lists the nine data formats a parser can be created for. The value is passed to
 * NativeParser.create.
 */
package com.belritra.datacapture.parser.internal.module;

import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;

@DjinniGenerated
public enum NativeParserDataFormat {
    GS1_AI,
    HIBC,
    DLID,
    MRTD,
    SWISS_QR,
    VIN,
    US_USID,
    IATA_BCBP,
    GS1_DIGITAL_LINK
}
