/*
 * Holds one Feedback for a scanned barcode and one for a tap, and writes both as a JSON object
 * under the keys "scanned" and "tapped". Assigning either property releases the Feedback it held
 * before storing the new one. The no-argument constructor starts both from Feedback(null, null).
 * defaultFeedback gives both a 50 ms vibration, and only the scanned one a bundled sound.
 */
package com.belritra.datacapture.barcode.check.feedback

import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.core.common.feedback.Feedback
import com.belritra.datacapture.core.common.feedback.ResourceSound
import com.belritra.datacapture.core.common.feedback.Vibration
import com.belritra.datacapture.core.time.TimeInterval
import org.json.JSONObject

class BarcodeCheckFeedback private constructor(
    scanned: Feedback,
    tapped: Feedback
) {

    var scanned: Feedback = scanned
        set(value) {
            field.release()
            field = value
        }

    var tapped: Feedback = tapped
        set(value) {
            field.release()
            field = value
        }

    constructor() : this(Feedback(null, null), Feedback(null, null))

    /**
     * Each Feedback's JSON string is parsed back into a JSONObject so it nests as an object
     * instead of an escaped string.
     */
    fun toJson(): String =
        JSONObject()
            .put("scanned", JSONObject(scanned.toJson()))
            .put("tapped", JSONObject(tapped.toJson()))
            .toString()

    companion object {
        @JvmStatic
        fun defaultFeedback(): BarcodeCheckFeedback {
            val scanned = Feedback(
                Vibration().apply {
                    duration = TimeInterval.millis(50L)
                },
                ResourceSound(
                    R.raw.sc_barcode_check_scan
                )
            )
            val tapped = Feedback(
                Vibration().apply {
                    duration = TimeInterval.millis(50L)
                },
                null
            )
            return BarcodeCheckFeedback(scanned, tapped)
        }
    }
}
