package com.belritra.datacapture.barcode.pick.ui

import android.content.Context
import android.widget.FrameLayout

class BarcodePickView internal constructor(context: Context) : FrameLayout(context) {
    var listener: BarcodePickViewListener? = null

    internal val stateController = StateController()

    fun isScanningActive(): Boolean = stateController.active && !stateController.stopped

    internal fun _startScanning() {
        stateController.setActive(true)
        listener?.onStarted(this)
    }

    internal fun _freezeScanning() {
        stateController.setActive(false)
        listener?.onFreezed(this)
    }

    internal fun _stopScanning() {
        stateController.stop()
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
