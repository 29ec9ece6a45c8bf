/*
 * Shows and hides a single ToastView inside a RelativeLayout, acting as a ToastDisplay. The toast
 * is created and added to the container at construction, pinned top-centre with side margins of 5%
 * of the container width and a fixed top margin. Before each show it is re-added if the container
 * reports it detached, brought to the front and given fresh layout params, then the message is
 * delegated to the toast. hide fades the toast to transparent and hands completion to a
 * ToastHideAction.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

import android.view.ViewGroup
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkUiConstants
import com.belritra.datacapture.barcode.internal.module.spark.ui.toast.ToastDisplay
import com.belritra.datacapture.barcode.internal.module.spark.ui.toast.ToastHideAction
import com.belritra.datacapture.barcode.internal.module.spark.ui.toast.ToastView

internal class MiniPreviewToastHost(
    private val container: RelativeLayout
) : ToastDisplay {

    private val toast = ToastView(container.context).apply {
        layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // Uses the container width at construction; an unmeasured container has width 0,
            // giving 0 margins. A width of 1080 gives 54 px per side.
            marginStart = (container.width * 0.05f).toInt()
            marginEnd = (container.width * 0.05f).toInt()
            topMargin = SparkUiConstants.toastTopMargin
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            addRule(RelativeLayout.ALIGN_PARENT_TOP)
        }
        container.addView(this)
        elevation = SparkUiConstants.toastElevation.toFloat()
    }

    override fun show(message: String, position: Int, duration: Int) {
        // A detached toast gets new layout params and is added again, so show still works after
        // the container dropped it.
        if (!container.isToastAttached(toast)) {
            toast.layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = (container.width * 0.05f).toInt()
                marginEnd = (container.width * 0.05f).toInt()
                topMargin = SparkUiConstants.toastTopMargin
                addRule(RelativeLayout.CENTER_HORIZONTAL)
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
            }
            container.addView(toast)
            toast.elevation = SparkUiConstants.toastElevation.toFloat()
        }
        // Bringing it to front keeps the toast above views added later; the params below are
        // rebuilt so margins follow the container's current width.
        toast.bringToFront()
        toast.layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            marginStart = (container.width * 0.05f).toInt()
            marginEnd = (container.width * 0.05f).toInt()
            topMargin = SparkUiConstants.toastTopMargin
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            addRule(RelativeLayout.ALIGN_PARENT_TOP)
        }
        toast.show(message, position, duration)
    }

    override fun hide() {
        // Fades alpha to 0; what happens after the fade is left to ToastHideAction, which receives
        // the toast.
        toast.animateAlpha(0f, ToastHideAction(toast))
    }
}
