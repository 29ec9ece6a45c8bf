/*
 * Runs a timeout callback once, after the given interval, on the main thread, by posting it to a
 * handler bound to the main looper.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.toast

import android.os.Handler
import android.os.Looper
import com.belritra.datacapture.core.time.TimeInterval

class ToastTimer : TimeoutScheduler {

    private val handler = Handler(Looper.getMainLooper())

    override fun schedule(onTimeout: () -> Unit, timeout: TimeInterval) {
        handler.postDelayed({ onTimeout() }, timeout.asMillis())
    }
}
