package com.belritra.datacapture.core.internal.sdk.battery

import com.belritra.datacapture.core.source.BatterySavingMode

/**
 * Tells the camera whether to save battery.
 */
interface BatterySavingHandler {
    val shouldSaveBattery: Boolean

    fun setBatterySavingMode(batterySavingMode: BatterySavingMode)

    fun setListener(cameraBatterySavingListener: ((Boolean) -> Unit)?)
}
