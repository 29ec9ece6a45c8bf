/*
 * Implements the deserializer listener interface by looking up the referenced deserializer's
 * current listener at each event and passing the event and its arguments straight through. Events
 * are dropped without notice when the deserializer has been collected or has no listener set.
 */
package com.belritra.datacapture.barcode.check.serialization

import com.belritra.datacapture.barcode.check.capture.BarcodeCheck
import com.belritra.datacapture.barcode.check.capture.BarcodeCheckSettings
import com.belritra.datacapture.core.json.JsonValue
import java.lang.ref.WeakReference

// Forwards events to the deserializer's listener without keeping the deserializer alive.
internal class WeakDeserializerListener(deserializer: BarcodeCheckDeserializer) :
    BarcodeCheckDeserializerListener {

    /**
     * The reference is weak, so holding this listener does not keep the deserializer reachable,
     * and get() yields null once the deserializer is collected.
     */
    private val deserializerRef = WeakReference(deserializer)

    override fun onSettingsDeserializationStarted(
        deserializer: BarcodeCheckDeserializer,
        settings: BarcodeCheckSettings,
        json: JsonValue
    ) {
        // The listener is read on every call rather than captured, so replacing it on the
        // deserializer takes effect at the next event. The deserializer argument is passed on as
        // received, not the referenced one.
        deserializerRef.get()?.listener?.onSettingsDeserializationStarted(
            deserializer,
            settings,
            json
        )
    }

    override fun onSettingsDeserializationFinished(
        deserializer: BarcodeCheckDeserializer,
        settings: BarcodeCheckSettings,
        json: JsonValue
    ) {
        deserializerRef.get()?.listener?.onSettingsDeserializationFinished(
            deserializer,
            settings,
            json
        )
    }

    override fun onModeDeserializationStarted(
        deserializer: BarcodeCheckDeserializer,
        mode: BarcodeCheck,
        json: JsonValue
    ) {
        // This follows the same null-safe chain as the settings events, so a missing deserializer
        // or listener turns the call into a no-op.
        deserializerRef.get()?.listener?.onModeDeserializationStarted(deserializer, mode, json)
    }

    override fun onModeDeserializationFinished(
        deserializer: BarcodeCheckDeserializer,
        mode: BarcodeCheck,
        json: JsonValue
    ) {
        deserializerRef.get()?.listener?.onModeDeserializationFinished(deserializer, mode, json)
    }
}
