package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView
import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewPresenter

/**
 * A horizontal scroll view that forwards its scroll position and dispatches start and stop
 * scroll events.
 *
 * The start event is dispatched once when the user moves or scrolls while the content can scroll
 * horizontally, and the stop event is dispatched when the touch is released or cancelled while
 * the content can scroll horizontally.
 */
@SuppressLint("ClickableViewAccessibility")
internal class StartStopEventScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private var presenterHolder: ScrollEventListener? = null
    private var scrollListener: ((Int) -> Unit)? = null
    /**
     * True once onScrollStarted has gone out for the current gesture, so repeated move events send
     * the start event only once.
     */
    private var presenterNotified: Boolean = false

    init {
        // Forward the horizontal scroll position.
        setOnScrollChangeListener { _, scrollX, _, _, _ -> scrollListener?.invoke(scrollX) }
        setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_SCROLL -> {
                    // The event only counts while the content can scroll in either direction.
                    // Content that fits entirely sends nothing.
                    if (canScrollHorizontally(1) || canScrollHorizontally(-1)) {
                        if (!presenterNotified) {
                            ((presenterHolder as PresenterHolder?)?.ref?.handle as SparkScanViewPresenter?)
                                ?.onScrollStarted()
                            presenterNotified = true
                        }
                    }
                }
                // The stop event goes out only if the content can still scroll. The flag is
                // cleared only here, which lets the next gesture send start again.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (canScrollHorizontally(1) || canScrollHorizontally(-1)) {
                        ((presenterHolder as PresenterHolder?)?.ref?.handle as SparkScanViewPresenter?)
                            ?.onScrollStopped()
                        presenterNotified = false
                    }
                }
            }
            // Return false to not consume the event.
            false
        }
    }

    fun setScrollListener(scrollListener: ScrollListener?) {
        this.scrollListener = scrollListener
    }

    fun setPresenterHolder(presenterHolder: PresenterHolder?) {
        this.presenterHolder = presenterHolder
    }
}
