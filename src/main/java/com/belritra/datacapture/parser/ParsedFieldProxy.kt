package com.belritra.datacapture.parser

import com.belritra.datacapture.parser.internal.module.NativeParsedField
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

/**
 * ParsedFieldProxyAdapter implements this interface by forwarding each property to the wrapped
 * NativeParsedField.
 */
@ProxyAdapter(NativeParsedField::class)
interface ParsedFieldProxy {
    /**
     * The name of the field.
     */
    @get:ProxyFunction(property = "name")
    val name: String

    /**
     * The raw string representation of the field.
     */
    @get:ProxyFunction(nativeName = "getStringValue", property = "rawString")
    val rawString: String

    /**
     * The list of warnings that occurred during parsing the field.
     */
    @get:ProxyFunction(property = "warnings")
    val warnings: List<ParserIssue>

    /**
     * Gives callers such as ParsedField access to the wrapped native object.
     */
    @NativeImpl
    fun _impl(): NativeParsedField
}
