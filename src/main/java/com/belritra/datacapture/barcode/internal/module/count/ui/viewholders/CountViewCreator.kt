/*
 * Creates a new AnimationRing on every call. It uses the floating shutter container's context, the
 * left and top values computed by the presenter's companion helpers, and the shared shutter size
 * in pixels. These go straight to the ring's constructor as x, y and size.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.view.View
import com.belritra.datacapture.barcode.internal.module.count.ui.AnimationRing
import com.belritra.datacapture.barcode.internal.module.count.ui.viewholders.ShutterButtonPresenter.Companion.computeFloatingShutterLeft
import com.belritra.datacapture.barcode.internal.module.count.ui.viewholders.ShutterButtonPresenter.Companion.computeShutterTop

internal class CountViewCreator(private val owner: ShutterButtonPresenter) : () -> AnimationRing {
    override fun invoke(): AnimationRing {
        val context = owner.floatingShutterButtonContainer.context
        val x = owner.computeFloatingShutterLeft()
        val y = owner.computeShutterTop()
        val size = ShutterButtonPresenter.shutterSizePx
        return AnimationRing(context, x, y, size)
    }
}
