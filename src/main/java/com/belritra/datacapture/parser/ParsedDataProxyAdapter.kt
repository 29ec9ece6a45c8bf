/*
 * Implements ParsedDataProxy by forwarding to a wrapped NativeParsedData; ParsedData delegates to
 * it and reaches the native object through _impl().
 */
package com.belritra.datacapture.parser

import com.belritra.datacapture.parser.internal.module.NativeParsedData
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

class ParsedDataProxyAdapter(
    private val _NativeParsedData: NativeParsedData,
    internal val proxyCache: ProxyCache = globalProxyCache
) : ParsedDataProxy {

    override fun _impl(): NativeParsedData = _NativeParsedData

    /**
     * Read from the native object on each access, not stored here.
     */
    override val jsonString: String
        get() = _NativeParsedData.jsonData
}
