package com.belritra.datacapture.barcode.pick.serialization

import com.belritra.datacapture.barcode.pick.capture.BarcodePick
import com.belritra.datacapture.barcode.pick.capture.BarcodePickSettings
import com.belritra.datacapture.core.json.JsonValue

/**
 * Told before and after the deserializer reads a pick mode or its settings from JSON.
 */
interface BarcodePickDeserializerListener {
    fun onModeDeserializationStarted(deserializer: BarcodePickDeserializer, mode: BarcodePick, json: JsonValue)

    fun onModeDeserializationFinished(deserializer: BarcodePickDeserializer, mode: BarcodePick, json: JsonValue)

    fun onSettingsDeserializationStarted(deserializer: BarcodePickDeserializer, settings: BarcodePickSettings, json: JsonValue)

    fun onSettingsDeserializationFinished(deserializer: BarcodePickDeserializer, settings: BarcodePickSettings, json: JsonValue)
}
