/*
 * Bridges native calls for BarcodeCheck deserialization onto the platform-side helper. Each native
 * argument is converted to its platform counterpart, through the global proxy cache or
 * BarcodeNativeTypeFactory, then passed to the helper, and created objects are returned as native
 * types. Settings are registered in the cache in both directions at creation, so createSettings
 * must run before applySettings or updateSettingsFromJson, which look them up with require.
 */
package com.belritra.datacapture.barcode.internal.module.check.serialization

import com.belritra.datacapture.barcode.check.capture.BarcodeCheck
import com.belritra.datacapture.barcode.check.capture.BarcodeCheckSettings
import com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheck
import com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheckSettings
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

class NativeBarcodeCheckDeserializer2(
    helper: BarcodeCheckDeserializer,
) : NativeBarcodeCheckDeserializerHelper() {

    private val helper: BarcodeCheckDeserializerHelper = helper

    private val proxyCache: ProxyCache = globalProxyCache

    override fun createMode(context: NativeDataCaptureContext): NativeBarcodeCheck {
        // Reuses the platform context already wrapping this native context and converts and caches
        // only on first sight, so repeated modes share one DataCaptureContext.
        val platformContext: DataCaptureContext = proxyCache.getOrPut(context) {
            CoreNativeTypeFactory.convert(context)
        }

        val mode: BarcodeCheck = helper.createMode(platformContext)

        // Caches the platform mode against its native implementation so later lookups keyed by the
        // platform mode find the same native object.
        proxyCache.put(mode, mode._impl())

        return BarcodeNativeTypeFactory.convert(mode)
    }

    override fun createSettings(): NativeBarcodeCheckSettings {
        val settings: BarcodeCheckSettings = helper.createSettings()

        // Registers the pair both ways; the native-to-platform entry below is what require finds
        // in applySettings and updateSettingsFromJson.
        proxyCache.put(settings, settings._impl())
        val nativeSettings = settings._impl()
        proxyCache.put(nativeSettings, settings)

        return nativeSettings
    }

    override fun applySettings(mode: NativeBarcodeCheck, settings: NativeBarcodeCheckSettings) {
        val platformMode = BarcodeNativeTypeFactory.convert(mode)
        val platformSettings: BarcodeCheckSettings = proxyCache.require(settings)
        helper.applySettings(platformMode, platformSettings)
    }

    override fun updateModeFromJson(mode: NativeBarcodeCheck, json: NativeJsonValue) {
        val platformMode = BarcodeNativeTypeFactory.convert(mode)
        // Each native JSON value is converted once and cached, so passing the same native JSON
        // again reuses its platform wrapper.
        val platformJson: JsonValue = proxyCache.getOrPut(json) {
            CoreNativeTypeFactory.convert(json)
        }
        helper.applyFeedbackFromJson(platformMode, platformJson)
    }

    override fun updateSettingsFromJson(
        settings: NativeBarcodeCheckSettings,
        json: NativeJsonValue
    ) {
        val platformSettings: BarcodeCheckSettings = proxyCache.require(settings)
        val platformJson: JsonValue = proxyCache.getOrPut(json) {
            CoreNativeTypeFactory.convert(json)
        }
        helper.applyJsonToSettings(platformSettings, platformJson)
    }

}
