/*
 * Decides whether the camera should save battery from a mode. ON and OFF give a fixed answer,
 * while AUTO defers to the battery saving manager and registers a forwarder with it. The camera
 * listener hears the fixed value at once when ON or OFF is set, and the current value whenever it
 * is installed.
 */
package com.belritra.datacapture.core.internal.sdk.battery

import com.belritra.datacapture.core.source.BatterySavingMode

internal class BatterySavingHandlerImpl(private val batterySavingManager: BatterySavingManager) : BatterySavingHandler {
    private var batterySavingMode = BatterySavingMode.OFF
    internal var cameraListener: ((Boolean) -> Unit)? = null

    override val shouldSaveBattery: Boolean
        get() = when (batterySavingMode) {
            BatterySavingMode.ON -> true
            BatterySavingMode.OFF -> false
            BatterySavingMode.AUTO -> batterySavingManager.getShouldEnableBatterySaving()
        }

    private val listener = BatterySavingForwarder(
        this
    )

    override fun setBatterySavingMode(batterySavingMode: BatterySavingMode) {
        this.batterySavingMode = batterySavingMode
        when (batterySavingMode) {
            BatterySavingMode.ON -> {
                batterySavingManager.removeListener(listener)
                cameraListener?.invoke(true)
            }

            BatterySavingMode.OFF -> {
                batterySavingManager.removeListener(listener)
                cameraListener?.invoke(false)
            }

            // AUTO sends nothing to the camera listener directly; it only registers the forwarder
            // with the manager.
            BatterySavingMode.AUTO -> batterySavingManager.addListener(listener)
        }
    }

    override fun setListener(cameraBatterySavingListener: ((Boolean) -> Unit)?) {
        this.cameraListener = cameraBatterySavingListener
        cameraBatterySavingListener?.invoke(shouldSaveBattery)
    }
}
