package com.belritra.datacapture.barcode.internal.module.check.serialization

import com.belritra.datacapture.barcode.check.capture.BarcodeCheck
import com.belritra.datacapture.barcode.check.capture.BarcodeCheckSettings
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.json.JsonValue

/**
 * Builds and updates the Kotlin objects the native check deserializer asks for.
 */
interface BarcodeCheckDeserializerHelper {
    fun clear()

    fun createMode(context: DataCaptureContext): BarcodeCheck

    fun createSettings(): BarcodeCheckSettings

    fun applySettings(check: BarcodeCheck, settings: BarcodeCheckSettings)

    fun applyFeedbackFromJson(mode: BarcodeCheck, json: JsonValue)

    fun applyJsonToSettings(settings: BarcodeCheckSettings, json: JsonValue)
}
