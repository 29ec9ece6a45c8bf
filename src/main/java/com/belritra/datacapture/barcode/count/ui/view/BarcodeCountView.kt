package com.belritra.datacapture.barcode.count.ui.view

import android.content.Context
import android.widget.FrameLayout

/**
 * The count mode's view. Its UI handler reaches it through a [WeakViewReference]: it starts and
 * stops the view's presenter, switches its status mode and tells its listener of taps.
 */
class BarcodeCountView internal constructor(context: Context) : FrameLayout(context) {
    var uiListener: BarcodeCountViewUiListener? = null

    internal var presenter: Presenter? = null

    /** Whether the view shows the barcodes' statuses (status mode) rather than scanning. */
    internal var isStatusModeEnabled: Boolean = false
        private set

    internal var isScanningEnabled: Boolean = true
        private set

    internal fun enableStatusMode() {
        isStatusModeEnabled = true
    }

    internal fun disableStatusMode() {
        isStatusModeEnabled = false
    }

    /** On exit: the view stops scanning (the barcode indicators it would reset are not built here). */
    internal fun disableScanningAndResetBarcodeIndicators() {
        isScanningEnabled = false
    }

    /** What runs the view's UI while the count mode is observed. */
    internal interface Presenter {
        fun start()

        fun stop()
    }
}
