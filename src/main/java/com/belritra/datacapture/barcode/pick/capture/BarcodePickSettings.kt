package com.belritra.datacapture.barcode.pick.capture

import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePickSettings
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

/**
 * Settings of the pick mode. Each is registered as the proxy of its engine settings, which the
 * deserializer's listener looks up.
 */
class BarcodePickSettings {
    internal val impl = NativeBarcodePickSettings()

    init {
        globalProxyCache.put(NativeBarcodePickSettings::class, null, impl, this)
    }
}
