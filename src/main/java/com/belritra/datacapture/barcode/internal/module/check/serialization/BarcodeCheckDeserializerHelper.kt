package com.belritra.datacapture.barcode.internal.module.check.serialization

import com.belritra.datacapture.barcode.check.capture.BarcodeCheck
import com.belritra.datacapture.barcode.check.capture.BarcodeCheckSettings
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.json.JsonValue

/**
 * Creates and updates the check mode and its settings while JSON is deserialized.
 */
interface BarcodeCheckDeserializerHelper {
    fun clear()

    fun createMode(context: DataCaptureContext): BarcodeCheck

    fun createSettings(): BarcodeCheckSettings

    fun applySettings(check: BarcodeCheck, settings: BarcodeCheckSettings)

    fun applyFeedbackFromJson(mode: BarcodeCheck, json: JsonValue)

    fun applyJsonToSettings(settings: BarcodeCheckSettings, json: JsonValue)
}
