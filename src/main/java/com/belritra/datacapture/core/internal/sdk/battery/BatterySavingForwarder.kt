package com.belritra.datacapture.core.internal.sdk.battery

/**
 * Hands the power save mode on to the camera listener of [handler].
 */
internal class BatterySavingForwarder(private val handler: BatterySavingHandlerImpl) : (Boolean) -> Unit {
    override fun invoke(shouldSave: Boolean) {
        handler.cameraListener?.invoke(shouldSave)
    }
}
