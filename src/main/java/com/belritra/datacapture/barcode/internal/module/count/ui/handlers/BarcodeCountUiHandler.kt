package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import com.belritra.datacapture.barcode.count.ui.view.WeakViewReference
import com.belritra.datacapture.barcode.internal.module.count.ui.mode.BarcodeCountInternalMode
import com.belritra.datacapture.barcode.internal.module.count.ui.mode.DefaultMode

/**
 * What the count view's button handlers act on: the count mode, the view (held weakly), the
 * listener told of taps, and the internal mode the view is in.
 */
internal class BarcodeCountUiHandler(
    val mode: BarcodeCount,
    val sessionState: SessionState,
) : BarcodeCountUiPresenter {
    var viewRef: WeakViewReference? = null
    var uiListener: Listener? = null

    /** A shutter press not yet handed to the mode. */
    var shutterPending: Boolean = false

    var internalMode: BarcodeCountInternalMode = DefaultMode
        private set

    override fun setMode(internalMode: BarcodeCountInternalMode) {
        this.internalMode = internalMode
    }

    /** Whether leaving (the exit button) also stops scanning and resets the view's indicators. */
    interface SessionState {
        fun shouldResetOnExit(): Boolean
    }

    interface Listener {
        fun onClearButtonTapped()

        fun onStatusButtonTapped()
    }
}
