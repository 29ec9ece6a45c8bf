/*
 * Declares callbacks around deserializing a Barcode Check mode or its settings. Each callback
 * receives the deserializer, the mode or settings object involved and the JSON as a JsonValue.
 * Every method has an empty default body, so an implementer overrides only the events it needs.
 * The annotation marks the interface as the reversed adapter of the native listener type, owned by
 * BarcodeCheckDeserializer, which connects native events to these methods.
 */
package com.belritra.datacapture.barcode.check.serialization

import com.belritra.datacapture.barcode.check.capture.BarcodeCheck
import com.belritra.datacapture.barcode.check.capture.BarcodeCheckSettings
import com.belritra.datacapture.barcode.internal.module.check.serialization.NativeBarcodeCheckDeserializerListener
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction
import com.belritra.datacapture.tools.internal.sdk.ProxyReversedAdapter

@ProxyReversedAdapter(
    owner = BarcodeCheckDeserializer::class,
    value = NativeBarcodeCheckDeserializerListener::class,
)
interface BarcodeCheckDeserializerListener {

    @ProxyFunction
    fun onModeDeserializationStarted(
        deserializer: BarcodeCheckDeserializer,
        mode: BarcodeCheck,
        json: JsonValue,
    ) = Unit

    @ProxyFunction
    fun onModeDeserializationFinished(
        deserializer: BarcodeCheckDeserializer,
        mode: BarcodeCheck,
        json: JsonValue,
    ) = Unit

    @ProxyFunction
    fun onSettingsDeserializationStarted(
        deserializer: BarcodeCheckDeserializer,
        settings: BarcodeCheckSettings,
        json: JsonValue,
    ) = Unit

    @ProxyFunction
    fun onSettingsDeserializationFinished(
        deserializer: BarcodeCheckDeserializer,
        settings: BarcodeCheckSettings,
        json: JsonValue,
    ) = Unit
}
