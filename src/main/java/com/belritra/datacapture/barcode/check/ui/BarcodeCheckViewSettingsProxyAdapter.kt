/*
 * Exposes the native view settings through the proxy interface, forwarding each property and each
 * JSON update to the wrapped native object.
 */
package com.belritra.datacapture.barcode.check.ui

import com.belritra.datacapture.barcode.internal.module.check.ui.NativeBarcodeCheckViewSettings
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

internal class BarcodeCheckViewSettingsProxyAdapter(
    private val settings: NativeBarcodeCheckViewSettings,
    internal val proxyCache: ProxyCache = getGlobalProxyCache()
) : BarcodeCheckViewSettingsProxy {

    /**
     * Delegating to a bound property reference means reads and writes go straight to the native
     * settings, and no separate value is kept here.
     */
    override var defaultCameraPosition: CameraPosition by settings::cameraPosition

    override var soundEnabled: Boolean by settings::soundEnabled

    override var hapticEnabled: Boolean by settings::hapticEnabled

    override fun _updateFromJson(json: JsonValue) {
        val nativeJson = json._impl()
        // Pairs the native JSON value with its public wrapper in the proxy cache before the native
        // update runs.
        proxyCache.put(NativeJsonValue::class, null, nativeJson, json)
        settings.updateFromJson(nativeJson)
    }

    override fun _impl(): NativeBarcodeCheckViewSettings = settings
}
