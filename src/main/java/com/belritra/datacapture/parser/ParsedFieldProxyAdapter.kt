/*
 * Implements ParsedFieldProxy for ParsedField by reading each property straight from a wrapped
 * NativeParsedField; rawString maps to the native stringValue, and warnings pass through a type
 * conversion.
 */
package com.belritra.datacapture.parser

import com.belritra.datacapture.parser.internal.module.NativeParsedField
import com.belritra.datacapture.parser.internal.sdk.ParserNativeTypeFactory
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

class ParsedFieldProxyAdapter(
    private val _NativeParsedField: NativeParsedField,
    internal val proxyCache: ProxyCache = globalProxyCache
) : ParsedFieldProxy {

    override fun _impl(): NativeParsedField = _NativeParsedField

    override val name: String
        get() = _NativeParsedField.name

    override val rawString: String
        get() = _NativeParsedField.stringValue

    /**
     * The conversion through ParserNativeTypeFactory runs again on every read; no result is kept
     * here.
     */
    override val warnings: List<ParserIssue>
        get() = ParserNativeTypeFactory.convert(_NativeParsedField.warnings)
}
