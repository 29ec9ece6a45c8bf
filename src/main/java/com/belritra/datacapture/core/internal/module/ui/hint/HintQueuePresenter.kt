/*
 * Serializes hint show, update and hide requests. Each public call appends an operation to a
 * thread-safe list and tries to drain it, but only one operation runs at a time, guarded by an
 * IDLE/EXECUTING state. A started operation is posted to the main looper and then onto the hint
 * text view. When that view work completes (for hide, when the vertical spring ends), it calls
 * onOperationFinished, which starts the next pending operation or returns the queue to IDLE. The
 * presenter holds the hint holder only weakly, so posted work does nothing once that holder is
 * gone.
 */
package com.belritra.datacapture.core.internal.module.ui.hint

import android.os.Handler
import android.os.Looper
import com.belritra.datacapture.core.internal.module.ui.NativeHintPresenter
import com.belritra.datacapture.core.internal.module.ui.NativeHintStyle
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Queue presenter for hints.
 *
 * Queues [showHint], [hideHint] and [updateHint] operations and runs them one at a time on the main thread.
 */
internal class HintQueuePresenter(
    hintPresenter: HintPresenter,
    operationsHandler: OperationsHandlerImpl,
) : NativeHintPresenter() {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Weak so the queue does not keep the hint holder alive; if it has been collected, the posted
     * lambdas find null and do nothing.
     */
    private val holder = WeakReference<HintHolder>(hintPresenter)
    private val pendingOperations = CopyOnWriteArrayList<HintOperation>()
    /**
     * IDLE means no operation is in flight; only drainQueue moves it to EXECUTING and only
     * onOperationFinished moves it back.
     */
    private var state = QueueState.IDLE
    val operations: OperationsHandler = operationsHandler

    @Synchronized
    private fun drainQueue() {
        // While one operation is executing, new requests only wait in the list until
        // onOperationFinished picks them up.
        if (state != QueueState.IDLE || pendingOperations.isEmpty()) {
            return
        }
        val operation = pendingOperations.removeFirst()
        state = QueueState.EXECUTING
        when (operation) {
            is TextHintUpdate -> postShowOperation(operation)
            is HideOperation -> postHide()
            is StyleHintUpdate -> postUpdateOperation(operation)
        }
    }

    private fun postShowOperation(operation: TextHintUpdate) {
        handler.post {
            holder.get()?.apply {
                dispatchShow(operation, this@HintQueuePresenter)
            }
        }
    }

    private fun postUpdateOperation(operation: StyleHintUpdate) {
        handler.post {
            holder.get()?.apply {
                dispatchUpdate(operation, this@HintQueuePresenter)
            }
        }
    }

    @Synchronized
    fun onOperationFinished() {
        if (state != QueueState.EXECUTING || pendingOperations.isEmpty()) {
            state = QueueState.IDLE
            return
        }
        // The state stays EXECUTING here, handing control straight to the next operation. For
        // example, a show and a hide queued together run in that order without returning to IDLE
        // in between.
        when (val operation = pendingOperations.removeFirst()) {
            is TextHintUpdate -> postShowOperation(operation)
            is HideOperation -> postHide()
            is StyleHintUpdate -> postUpdateOperation(operation)
        }
    }

    private fun postHide() {
        // Inside the lambda this is the presenter, passed along so the hide can report completion.
        handler.post { holder.get()?.dispatchHide(this) }
    }

    override fun hideHint() {
        pendingOperations.add(HideOperation)
        drainQueue()
    }

    override fun showHint(hint: String, style: NativeHintStyle) {
        pendingOperations.add(TextHintUpdate(hint, style))
        drainQueue()
    }

    override fun updateHint(style: NativeHintStyle) {
        pendingOperations.add(StyleHintUpdate(style))
        drainQueue()
    }

    private companion object {
        /**
         * Dispatch the show operation to the [android.widget.TextView].
         */
        fun HintHolder.dispatchShow(operation: TextHintUpdate, presenter: HintQueuePresenter) {
            this.textView.post {
                val (text, style) = operation
                textView.text = text
                applyStyle(style)
                showHint()
                presenter.onOperationFinished()
            }
        }

        /**
         * Dispatch the style change operation to the [android.widget.TextView].
         */
        fun HintHolder.dispatchUpdate(operation: StyleHintUpdate, presenter: HintQueuePresenter) {
            this.textView.post {
                val (style) = operation
                applyStyle(style)
                presenter.onOperationFinished()
            }
        }

        /**
         * Dispatch the hide operation to the [android.widget.TextView]. The view itself is never removed.
         */
        fun HintHolder.dispatchHide(presenter: HintQueuePresenter) {
            // Completion is signalled from the y spring's end listener rather than the alpha
            // spring, so the next queued operation waits until the slide to the hidden offset
            // ends.
            this.textView.post {
                // Clear the pending calls first; if the view is not animated, rush both animations to their end.
                handler.removeCallbacksAndMessages(null)
                alphaAnimation.animateToFinalPosition(0f)
                yAnimation.apply {
                    animateToFinalPosition(hiddenOffset.toFloat())
                    addEndListener(
                        SpringEndListener(this, EndCallback { presenter.onOperationFinished() })
                    )
                }
                if (!animatedIntoView) {
                    alphaAnimation.skipToEnd()
                    yAnimation.skipToEnd()
                }
            }
        }
    }
}
