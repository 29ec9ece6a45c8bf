package com.belritra.datacapture.barcode.pick.serialization

import com.belritra.datacapture.barcode.internal.module.pick.serialization.NativeBarcodePickDeserializer
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.barcode.pick.capture.BarcodePick
import com.belritra.datacapture.barcode.pick.capture.BarcodePickSettings
import com.belritra.datacapture.core.capture.DataCaptureContext

/**
 * Reads pick modes and settings from JSON through the engine's deserializer.
 */
class BarcodePickDeserializer {
    private val impl = NativeBarcodePickDeserializer.create()

    var listener: BarcodePickDeserializerListener? = null
        set(value) {
            field = value
            impl.setListener(value?.let { BarcodePickDeserializerListenerReversedAdapter(it, this) })
        }

    fun modeFromJson(dataCaptureContext: DataCaptureContext, json: String): BarcodePick =
        BarcodeNativeTypeFactory.convert(impl.modeFromJson(dataCaptureContext._impl(), json))

    fun settingsFromJson(json: String): BarcodePickSettings =
        BarcodePickSettings().also { impl.updateSettingsFromJson(it.impl, json) }
}
