package com.belritra.datacapture.barcode.internal.module.find.ui.camera

import android.content.Context
import android.widget.LinearLayout

/**
 * The find view's strip of camera controls, a row in portrait and a column in landscape
 * (CameraControlsPositioner sets the orientation). In compact layout (small screens) it is laid
 * out anew on refreshLayout.
 */
internal class CameraView(context: Context) : LinearLayout(context) {
    var isCompactLayout = false

    fun refreshLayout() {
        requestLayout()
    }
}
