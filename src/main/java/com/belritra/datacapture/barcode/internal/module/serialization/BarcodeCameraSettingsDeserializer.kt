/*
 * Builds a CameraSettings from JSON. It starts from the recommended settings returned by the
 * constructor's factory, or from default CameraSettings when usesRecommendedSettings is false.
 * FrameSourceDeserializer then overlays the remaining JSON keys onto that same object.
 */
package com.belritra.datacapture.barcode.internal.module.serialization

import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.source.serialization.FrameSourceDeserializer
import org.json.JSONException

class BarcodeCameraSettingsDeserializer(private val recommendedCameraSettings: () -> CameraSettings) {

    @Throws(JSONException::class)
    fun deserialize(json: JsonValue): CameraSettings {
        // When the flag is missing it counts as true, so the recommended settings are the default
        // starting point.
        val cameraSettings = if (json.getByKeyAsBoolean("usesRecommendedSettings", true)) {
            recommendedCameraSettings()
        } else {
            CameraSettings()
        }

        // We need to remove the {usesRecommendedSettings} key so that FrameSource can updateFromJson
        json._removeKeys(arrayListOf("usesRecommendedSettings"))

        // The JSON string passed here no longer contains the flag, and the settings object
        // returned is the same one that was updated.
        FrameSourceDeserializer(emptyList()).updateCameraSettingsFromJson(cameraSettings, json.jsonString())
        return cameraSettings
    }
}
