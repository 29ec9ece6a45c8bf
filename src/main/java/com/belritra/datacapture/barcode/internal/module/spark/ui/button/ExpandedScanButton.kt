/*
 * Builds the large scan button: a pulse animation behind a square container holding a progress
 * ring, with the icon on top, all centred in a FrameLayout. Property initialisers create the
 * pulse, ring, container and icon before init runs. Init stacks these views, routes touches on the
 * container through the shared touch listener to the presenter, and applies the initial view
 * state. setViewState is the one place that repaints the background, icon tint and pulse colours
 * and starts or stops the pulse, so changes to expandedColor, iconTint, animationColor or
 * highlighted appear only after it runs. Elevation is redirected to the progress ring.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.module.extensions.colorWithAlpha
import com.belritra.datacapture.barcode.internal.module.spark.ui.ScanButtonAction
import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewPresenter
import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkUiConstants
import com.belritra.datacapture.barcode.internal.module.ui.ProgressRingView
import com.belritra.datacapture.barcode.internal.module.ui.animation.PulseView
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanViewDefaults
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanViewStateHelper
import com.belritra.datacapture.barcode.spark.ui.SparkScanViewState
import com.belritra.datacapture.core.internal.sdk.extensions.toInt

internal class ExpandedScanButton(
    context: Context,
    private var expandedBitmap: Bitmap?,
    var expandedColor: Int?,
    var iconTint: Int?,
    var animationColor: Int?,
    val touchListener: SparkScanViewScanButtonTouchListener,
    var latestViewState: SparkScanViewState,
    val presenter: ScanButtonCallbacks?
) : FrameLayout(context) {

    /**
     * Only setViewState reads this flag, so setting it does not repaint the background on its own.
     */
    var highlighted = false

    val animationView: PulseView = run {
        val size = SparkUiConstants.PULSE_ANIMATION_SIZE
        val offset = SparkUiConstants.EXPANDED_SCAN_BUTTON_OFFSET
        val color = animationColor ?: NativeSparkScanViewDefaults.defaultTriggerButtonAnimationColor().toInt()
        // The gradient stops are the pulse colour twice at zero alpha, then the colour itself;
        // setViewState rebuilds the same pattern.
        val gradientColors = intArrayOf(
            colorWithAlpha(color, 0),
            colorWithAlpha(color, 0),
            color
        )
        PulseView(this.context, size, offset, gradientColors).also {
            // Index 0 puts the pulse below every child added later, so it draws behind the
            // container and icon.
            addView(it, 0)
            it.layoutParams = LayoutParams(size, size).apply { gravity = Gravity.CENTER }
        }
    }
    val progressView = ProgressRingView(context).apply {
        progressRingSize = SparkUiConstants.PROGRESS_RING_SIZE
        requestLayout()
    }

    val container = RelativeLayout(context).apply {
        setBackgroundResource(R.drawable.sc_spark_scan_expanded_capture_button_background)
        // Lets the progress ring and other children draw beyond their own bounds instead of being
        // clipped; the outer frame does the same in init.
        clipChildren = false
    }

    val icon = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        setImageDrawable(
            BitmapDrawable(context.resources, this@ExpandedScanButton.expandedBitmap)
        )
    }

    init {
        clipChildren = false
        container.addView(
            progressView,
            0,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )

        // The listener gets this whole button as its target, but only the container receives
        // touches, so touches outside the ring-sized container reach no listener set here.
        this.touchListener.setTargetView(this)
        // Each listed action maps to one presenter call; a null presenter drops the action, and
        // any other action is ignored.
        this.touchListener.setActionCallback { action ->
            when (action) {
                ScanButtonAction.SHOW_SHORT_TAP_TOAST -> (presenter as SparkScanViewPresenter?)?.showShortTapToast()
                ScanButtonAction.MOVE_STARTED -> (presenter as SparkScanViewPresenter?)?.onMoveStarted()
                ScanButtonAction.CLICK -> (presenter as SparkScanViewPresenter?)?.onScanButtonClicked()
                ScanButtonAction.TOUCH_STARTED -> (presenter as SparkScanViewPresenter?)?.onScanButtonTouchChanged(true)
                ScanButtonAction.TOUCH_ENDED -> (presenter as SparkScanViewPresenter?)?.onScanButtonTouchChanged(false)
                ScanButtonAction.LONG_PRESS_STARTED -> (presenter as SparkScanViewPresenter?)?.onLongPressStarted()
                else -> Unit
            }
        }
        container.setOnTouchListener(this.touchListener)

        contentDescription = context.getString(R.string.sc_spark_scan_expanded_button)

        val iconLayoutParams = LayoutParams(
            SparkUiConstants.PROGRESS_RING_SIZE,
            SparkUiConstants.PROGRESS_RING_SIZE
        ).apply { gravity = Gravity.CENTER }
        // The container is a PROGRESS_RING_SIZE square centred in the frame; the icon is added
        // after it, so the icon sits on top.
        addView(container, iconLayoutParams)

        val imageLayoutParams = LayoutParams(
            SparkUiConstants.EXPANDED_ICON_SIZE, SparkUiConstants.EXPANDED_ICON_SIZE
        ).apply {
            gravity = Gravity.CENTER
        }
        addView(icon, imageLayoutParams)

        // Runs last so that the background, tint and pulse reflect the constructor arguments.
        setViewState(latestViewState)
    }

    fun setExpandedBitmap(bitmap: Bitmap?) {
        expandedBitmap = bitmap
        icon.setImageDrawable(BitmapDrawable(context.resources, expandedBitmap))
    }

    fun setViewState(viewState: SparkScanViewState) {
        this.latestViewState = viewState
        // The container background must be a LayerDrawable whose expanded_button_background layer
        // is a GradientDrawable, or the casts throw.
        container.background.run {
            val color = expandedColor ?: NativeSparkScanViewDefaults.defaultTriggerButtonExpandedColor().toInt()
            // Highlighting makes the background more opaque.
            val factor = 1.25
            val highlightedColorToApply = if (highlighted) {
                // Only alpha is raised: for example, alpha 128 becomes 160, while 240 gives 300
                // and is clamped to 255.
                val alpha = (Color.alpha(color) * factor).toInt().coerceIn(0, 255)
                Color.argb(
                    alpha,
                    Color.red(color),
                    Color.green(color),
                    Color.blue(color)
                )
            } else {
                color
            }
            (this@run as LayerDrawable)
                .findDrawableByLayerId(R.id.expanded_button_background)
                .run {
                    (this as GradientDrawable).setColor(ColorStateList.valueOf(highlightedColorToApply))
                }
        }
        icon.run {
            iconTint?.let {
                setColorFilter(it)
            } ?: run {
                colorFilter = null
            }
        }
        val pulseColor = animationColor ?: NativeSparkScanViewDefaults.defaultTriggerButtonAnimationColor().toInt()
        animationView.setColors(
            intArrayOf(
                colorWithAlpha(pulseColor, 0),
                colorWithAlpha(pulseColor, 0),
                pulseColor
            )
        )
        // Forces a redraw so the new colours show even when the pulse is not running.
        animationView.invalidate()
        // The pulse runs only in states the helper reports as capture-enabled; in any other state
        // it is cancelled and stopped.
        if (NativeSparkScanViewStateHelper.isCaptureEnabledState(viewState)) {
            animationView.start()
        } else {
            animationView.cancelAnimation()
            animationView.stop()
        }
    }

    /**
     * Elevation is stored on the progress ring rather than on this frame, so setting it here
     * affects only the ring.
     */
    override fun getElevation(): Float {
        return progressView.elevation
    }

    override fun setElevation(elevation: Float) {
        progressView.elevation = elevation
    }
}
