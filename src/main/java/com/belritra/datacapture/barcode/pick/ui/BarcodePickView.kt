package com.belritra.datacapture.barcode.pick.ui

import android.content.Context
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.internal.module.pick.ui.BarcodePickBasicOverlay
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.BarcodePickDrawer

class BarcodePickView internal constructor(context: Context) : FrameLayout(context) {
    var listener: BarcodePickViewListener? = null

    internal val stateController = StateController()

    /** The layer over the preview that the highlight drawers add themselves to. */
    internal val overlay = BarcodePickBasicOverlay(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Draws the codes' highlights while the view scans; stopping clears them. */
    internal var drawer: BarcodePickDrawer? = null

    fun isScanningActive(): Boolean = stateController.active && !stateController.stopped

    internal fun _startScanning() {
        stateController.setActive(true)
        drawer?.start()
        listener?.onStarted(this)
    }

    internal fun _freezeScanning() {
        stateController.setActive(false)
        listener?.onFreezed(this)
    }

    internal fun _stopScanning() {
        stateController.stop()
        drawer?.stop()
        listener?.onStopped(this)
    }

    internal class StateController {
        var active = false
            private set
        var stopped = false
            private set

        fun setActive(active: Boolean) {
            this.active = active
            if (active) stopped = false
        }

        fun stop() {
            stopped = true
        }

        fun reset() {
            active = false
            stopped = false
        }
    }
}
