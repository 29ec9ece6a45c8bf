package com.belritra.datacapture.parser

import com.belritra.datacapture.parser.internal.module.NativeParserIssue

/**
 * The item which contains information about the warning that occurred while a particular field is parsed.
 */
class ParserIssue internal constructor(
    impl: NativeParserIssue
) : ParserIssueProxy by ParserIssueProxyAdapter(impl) {

    /**
     * Instance of [ParserIssueCode] which corresponds to the error code happened during parsing.
     */
    val code: ParserIssueCode
        get() = ParserIssueCode.fromCode(_impl().code)
}
