/*
 * Forwards JSON updates for BarcodeCheckView settings to the settings object's own
 * _updateFromJson, so this class holds no parsing of its own.
 */
package com.belritra.datacapture.barcode.internal.module.check.serialization

import com.belritra.datacapture.barcode.check.ui.BarcodeCheckViewSettings
import com.belritra.datacapture.core.json.JsonValue

class BarcodeCheckViewDeserializer : BarcodeCheckViewSettingsDeserializer {

    override fun updateFromJson(settings: BarcodeCheckViewSettings, json: JsonValue) {
        settings._updateFromJson(json)
    }
}
