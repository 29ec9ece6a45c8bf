package com.belritra.datacapture.barcode.internal.module.spark.ui.toast

import com.belritra.datacapture.core.time.TimeInterval

interface TimeoutScheduler {
    fun schedule(onTimeout: () -> Unit, timeout: TimeInterval)
}
