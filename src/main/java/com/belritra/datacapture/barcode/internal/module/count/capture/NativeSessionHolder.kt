/*
 * Keeps a native session reference; constructing it also calls getGlobalProxyCache and discards
 * the returned value.
 */
package com.belritra.datacapture.barcode.internal.module.count.capture

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountSession
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

internal class NativeSessionHolder(
    val session: NativeBarcodeCountSession,
) {

    init {
        getGlobalProxyCache()
    }

}
