package com.belritra.datacapture.parser

/**
 * The exception thrown by [Parser.parseRawData] or [Parser.parseString] functions
 *
 * @param code The [code] value corresponds to the code of the error that occurred. See [ParserIssueCode] enum values.
 * @param message Error message that occurred.
 * @param additionalInfo Additional information about the exception that occurred.
 */
class ParserException internal constructor(
    val code: Int,
    message: String,
    val additionalInfo: Map<ParserIssueAdditionalInfoKey, String>
) : RuntimeException(message)
