/*
 * Installs the owning shutter button's drag listener on the view when it attaches in floating mode
 * and removes it on detach; in other modes it leaves touch handling untouched.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui

import android.view.View

internal class ShutterAttachListener(
    private val owner: ShutterButton
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        if (owner.mode == ShutterMode.FLOATING) {
            v.setOnTouchListener(owner.touchListener)
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        if (owner.mode == ShutterMode.FLOATING) {
            v.setOnTouchListener(null)
        }
    }
}
