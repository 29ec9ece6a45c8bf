/* Stand-in for the scanning engine (native, not available): reads frame source JSON; the engine
 * applies camera settings, the stand-in camera has none to apply. */
package com.belritra.datacapture.core.source.serialization

import com.belritra.datacapture.core.source.CameraSettings

class FrameSourceDeserializer(private val helpers: List<Any>) {
    fun updateCameraSettingsFromJson(settings: CameraSettings, json: String): CameraSettings = settings
}
