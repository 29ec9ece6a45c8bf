package com.belritra.datacapture.barcode.internal.module.check.serialization

import com.belritra.datacapture.barcode.check.ui.BarcodeCheckViewSettings
import com.belritra.datacapture.core.json.JsonValue

/**
 * Applies view settings JSON to an existing settings object.
 */
interface BarcodeCheckViewSettingsDeserializer {
    fun updateFromJson(settings: BarcodeCheckViewSettings, json: JsonValue)
}
