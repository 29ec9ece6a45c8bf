package com.belritra.datacapture.parser

import com.belritra.datacapture.parser.internal.module.NativeParsedData
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

/**
 * ParsedDataProxyAdapter implements this interface by forwarding to the wrapped NativeParsedData.
 */
@ProxyAdapter(NativeParsedData::class)
interface ParsedDataProxy {
    @NativeImpl
    fun _impl(): NativeParsedData

    /**
     * The parsed data as a JSON string.
     */
    @get:ProxyFunction(nativeName = "getJsonData", property = "jsonString")
    val jsonString: String
}
