package com.belritra.datacapture.barcode.check.ui

import com.belritra.datacapture.barcode.internal.module.check.ui.NativeBarcodeCheckViewSettings
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.core.source.CameraPosition

interface BarcodeCheckViewSettingsProxy {
    fun _impl(): NativeBarcodeCheckViewSettings

    fun _updateFromJson(json: JsonValue)

    var defaultCameraPosition: CameraPosition

    var soundEnabled: Boolean

    var hapticEnabled: Boolean
}
