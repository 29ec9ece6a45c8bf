/*
 * Adapts a native target barcode to the proxy interface. Data and quantity are read from the
 * native object on every access, not stored, and _impl exposes that object. Unless a cache is
 * passed, the global proxy cache is used.
 */
package com.belritra.datacapture.barcode.count.capture.list

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeTargetBarcode
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

internal class TargetBarcodeProxyAdapter constructor(
    private val nativeBarcode: NativeTargetBarcode,
    internal val proxyCache: ProxyCache = getGlobalProxyCache()
) : TargetBarcodeProxy {

    override val data: String
        get() = nativeBarcode.data

    override val quantity: Int
        get() = nativeBarcode.quantity

    override fun _impl(): NativeTargetBarcode = nativeBarcode
}
