package com.belritra.datacapture.core.internal.sdk.ui.hint

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.belritra.datacapture.core.internal.module.ui.NativeToastHintStyle

/** A toast hint: its kind, its text, and whether it shows at the top of the hint layer (else at the bottom). */
class ToastHint(val toastType: NativeToastHintStyle, val message: String, val showAbove: Boolean)

/** Shows toast hints in a hint holder's layer, one at a time: the next toast replaces the text. */
class HintPresenterV2(private val holder: HintHolderV2) {
    private var toast: TextView? = null

    fun showToast(hint: ToastHint) {
        val layer = holder.asView() as ViewGroup
        val view = toast ?: TextView(layer.context).also {
            toast = it
            layer.addView(it)
        }
        view.text = hint.message
        view.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER_HORIZONTAL or if (hint.showAbove) Gravity.TOP else Gravity.BOTTOM,
        )
    }
}
