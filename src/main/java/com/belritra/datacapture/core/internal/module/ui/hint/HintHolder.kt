package com.belritra.datacapture.core.internal.module.ui.hint

import android.os.Handler
import android.widget.TextView
import com.belritra.datacapture.core.internal.module.ui.NativeHintStyle
import com.belritra.datacapture.core.ui.animation.SpringAnimation

/**
 * The hint's view and animations, as the hint queue drives them.
 */
internal interface HintHolder {
    val textView: TextView
    val hiddenOffset: Float
    var animatedIntoView: Boolean
    val alphaAnimation: SpringAnimation
    val yAnimation: SpringAnimation
    val handler: Handler

    fun showHint()

    fun applyStyle(style: NativeHintStyle)
}

/** The hint's view. */
internal typealias HintView = TextView

/** What the hint queue does next. */
internal sealed class HintOperation

internal object HideOperation : HintOperation()

internal enum class QueueState { IDLE, EXECUTING }

/** Runs the hint queue's operations. */
internal interface OperationsHandler

internal class OperationsHandlerImpl : OperationsHandler

internal fun interface EndCallback {
    fun onEnd()
}

/** Calls [callback] once when [animation] ends. */
internal class SpringEndListener(
    private val animation: SpringAnimation,
    private val callback: EndCallback
) : androidx.dynamicanimation.animation.DynamicAnimation.OnAnimationEndListener {
    override fun onAnimationEnd(
        animation: androidx.dynamicanimation.animation.DynamicAnimation<*>?,
        canceled: Boolean, value: Float, velocity: Float
    ) {
        this.animation.removeEndListener(this)
        callback.onEnd()
    }
}
