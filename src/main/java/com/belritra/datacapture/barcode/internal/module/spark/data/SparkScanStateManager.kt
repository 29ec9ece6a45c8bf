package com.belritra.datacapture.barcode.internal.module.spark.data

import com.belritra.datacapture.barcode.spark.ui.SparkScanMiniPreviewSize
import com.belritra.datacapture.core.ui.orientation.DeviceOrientation

/**
 * The spark view's UI state: how the device is held, where the scan button and the mini preview
 * were left (negative: not yet placed), whether the button is touched, and which feedback is on.
 */
internal class SparkScanStateManager {
    var orientation = DeviceOrientation.PORTRAIT
    var hapticEnabled = true
    var soundEnabled = true
    var customButtonPosition = false
    private var buttonX = -1f
    private var buttonY = -1f
    private var scanButtonTouched = false

    var miniPreviewSize = SparkScanMiniPreviewSize.REGULAR
    var miniPreviewX = -1f
    var miniPreviewY = -1f
    var regularMiniPreviewX = -1f
    var regularMiniPreviewY = -1f

    fun deviceOrientation() = orientation

    /** In landscape the view's size is taken with the longer side as width. */
    fun viewSizeCorrection() =
        orientation == DeviceOrientation.LANDSCAPE_LEFT || orientation == DeviceOrientation.LANDSCAPE_RIGHT

    fun buttonPositionX() = buttonX

    fun buttonPositionY() = buttonY

    fun savedButtonX() = buttonX

    fun savedButtonY() = buttonY

    fun saveButtonX(x: Float) {
        buttonX = x
    }

    fun saveButtonY(y: Float) {
        buttonY = y
    }

    fun hasCustomButtonPosition() = customButtonPosition

    fun setScanButtonTouched(touched: Boolean) {
        scanButtonTouched = touched
    }

    /** A button placed while the finger is on it follows the finger. */
    fun shouldFollowTouch() = scanButtonTouched

    fun isHapticEnabled() = hapticEnabled

    fun isSoundEnabled() = soundEnabled
}
