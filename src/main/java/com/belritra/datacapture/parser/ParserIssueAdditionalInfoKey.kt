package com.belritra.datacapture.parser

/**
 * Keys of the extra information a parser issue carries. The keys are the native parser's; no caller
 * on this side names one.
 */
enum class ParserIssueAdditionalInfoKey
