package com.belritra.datacapture.barcode.internal.sdk.feedback

import com.belritra.datacapture.barcode.check.feedback.BarcodeCheckFeedback
import com.belritra.datacapture.core.common.feedback.Feedback
import com.belritra.datacapture.core.json.JsonValue

/**
 * Reads what BarcodeCheckFeedback.toJson writes; an event missing from the JSON keeps no feedback.
 */
object BarcodeCheckFeedbackDeserializer {
    @JvmStatic
    fun fromJson(json: JsonValue): BarcodeCheckFeedback = BarcodeCheckFeedback().apply {
        if (json.contains("scanned")) {
            scanned = Feedback.fromJson(json.requireByKey("scanned").jsonString())
        }
        if (json.contains("tapped")) {
            tapped = Feedback.fromJson(json.requireByKey("tapped").jsonString())
        }
    }
}
