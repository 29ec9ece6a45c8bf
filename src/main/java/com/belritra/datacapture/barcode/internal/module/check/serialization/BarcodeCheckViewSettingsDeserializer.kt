package com.belritra.datacapture.barcode.internal.module.check.serialization

import com.belritra.datacapture.barcode.check.ui.BarcodeCheckViewSettings
import com.belritra.datacapture.core.json.JsonValue

/**
 * Updates check view settings from JSON.
 */
interface BarcodeCheckViewSettingsDeserializer {
    fun updateFromJson(settings: BarcodeCheckViewSettings, json: JsonValue)
}
