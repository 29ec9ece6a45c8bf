/*
 * Creates BarcodeCheck modes and settings for the JSON deserialization path and applies JSON
 * feedback to a mode. A new mode always starts with default BarcodeCheckSettings, which
 * applySettings can later replace; feedback is read from JSON separately.
 */
package com.belritra.datacapture.barcode.internal.module.check.serialization

import com.belritra.datacapture.barcode.check.capture.BarcodeCheck
import com.belritra.datacapture.barcode.check.capture.BarcodeCheckSettings
import com.belritra.datacapture.barcode.internal.sdk.feedback.BarcodeCheckFeedbackDeserializer
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.json.JsonValue

class BarcodeCheckDeserializer : BarcodeCheckDeserializerHelper {

    override fun clear() {
    }

    /**
     * The context is passed through unchanged; callers supply real settings afterwards through
     * applySettings.
     */
    override fun createMode(context: DataCaptureContext): BarcodeCheck {
        return BarcodeCheck(
            context = context,
            settings = BarcodeCheckSettings()
        )
    }

    override fun createSettings(): BarcodeCheckSettings {
        return BarcodeCheckSettings()
    }

    override fun applySettings(
        check: BarcodeCheck,
        settings: BarcodeCheckSettings
    ) {
        check.applySettings(settings)
    }

    override fun applyFeedbackFromJson(
        mode: BarcodeCheck,
        json: JsonValue
    ) {
        // Without a "feedback" key the mode keeps its current feedback, and requireByKey is
        // reached only once contains has confirmed the key.
        if (json.contains("feedback")) {
            mode.feedback = BarcodeCheckFeedbackDeserializer.fromJson(json.requireByKey("feedback"))
        }
    }

    override fun applyJsonToSettings(
        settings: BarcodeCheckSettings,
        json: JsonValue
    ) { }
}
