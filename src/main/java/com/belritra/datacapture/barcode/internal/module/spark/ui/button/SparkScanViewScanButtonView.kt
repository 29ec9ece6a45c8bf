/*
 * Hosts the trigger button either as a small collapsed button or a larger expanded one, creating,
 * styling and placing them inside a full-size layout added to a container. attachToContainer must
 * run first, because positioning reads the container's corrected size. recreateTargetButton builds
 * a fresh collapsed button and drops the expanded one, while showScanButton hides the collapsed
 * one and adds an expanded one on top. Image and colour setters store the value and push it into
 * any existing button, so later buttons are built from the latest styling. Saved positions and
 * clamping come from the shared touch listener and state manager.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.button

import android.content.Context
import android.graphics.Bitmap
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.spark.data.SparkScanStateManager
import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkUiConstants
import com.belritra.datacapture.barcode.spark.capture.SparkScanViewDefaults
import com.belritra.datacapture.barcode.spark.ui.SparkScanViewState
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.internal.sdk.extensions.getCorrectedViewSize
import com.belritra.datacapture.core.ui.orientation.DeviceOrientation

internal class SparkScanViewScanButtonView(
    context: Context,
    private val touchListener: SparkScanViewScanButtonTouchListener,
    private val stateManager: SparkScanStateManager
) : RelativeLayout(context) {

    init {
        // Child buttons are not clipped to this layout's bounds.
        clipChildren = false
    }

    /**
     * Handed to buttons only when they are built; setListener does not reach existing buttons, so
     * call it before recreateTargetButton or showScanButton.
     */
    private var listener: ScanButtonCallbacks? = null
    fun setListener(listener: ScanButtonCallbacks?) {
        this.listener = listener
    }
    /**
     * After showScanButton this stays a child but INVISIBLE, and onSizeChanged still repositions
     * it.
     */
    private var targetButton: CollapsedScanButton? = null
    /**
     * Present only between showScanButton and the next recreateTargetButton or clear.
     */
    private var scanButton: ExpandedScanButton? = null
    /**
     * Set only by attachToContainer; positioning a button earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var container: ViewGroup
    private var triggerImage: Bitmap? = SparkScanViewDefaults.getDefaultTriggerButtonImage()
    var animationColor: Int? = SparkScanViewDefaults.getDefaultTriggerButtonAnimationColor()
        private set
    var expandedColor: Int? = SparkScanViewDefaults.getDefaultTriggerButtonExpandedColor()
        private set
    private var tintColor: Int? = SparkScanViewDefaults.getDefaultTriggerButtonTintColor()
    var collapsedColor: Int? = SparkScanViewDefaults.getDefaultTriggerButtonCollapsedColor()
        private set

    companion object {
        /**
         * Lower bound in onSizeChanged; a default position with a negative coordinate is ignored.
         */
        const val zero = 0
    }

    init {
        SparkScanViewDefaults.getDefaultTriggerButtonVisible()
    }

    fun setTriggerImage(bitmap: Bitmap?) {
        if (bitmap != this.triggerImage) {
            this.triggerImage = bitmap
            targetButton?.setBitmap(this.triggerImage)
            scanButton?.setExpandedBitmap(bitmap)
        }
    }

    /**
     * Returns a default top-left corner that is vertically centred and anchored to the right edge,
     * or to the left in LANDSCAPE_LEFT. For example, in portrait with size 1080 by 1920, collapsed
     * width and height 100 and margin 20, x = 1080 - 100 - 20 = 960 and y = 960 - 50 = 910.
     */
    private fun computeButtonPosition(size: Size, smallButton: Boolean): Point {
        val paddingRight = if (smallButton) SparkUiConstants.collapsedButtonWidth.value else SparkUiConstants.expandedButtonVisibleWidth.value
        val buttonSize = if (smallButton) SparkUiConstants.collapsedButtonHeight.value else SparkUiConstants.expandedButtonHeight.value
        val paddingBottom = if (smallButton) {
            SparkUiConstants.collapsedButtonMargin.value
        } else {
            // In LANDSCAPE_LEFT the expanded margin is negated, so the button starts that far past
            // the left edge; elsewhere a positive margin moves it further left of the right edge.
            when (stateManager.deviceOrientation()) {
                DeviceOrientation.LANDSCAPE_LEFT ->
                    -SparkUiConstants.expandedButtonMargin.value.toFloat()

                else ->
                    SparkUiConstants.expandedButtonMargin.value.toFloat()
            }
        }
        return when (stateManager.deviceOrientation()) {
            DeviceOrientation.LANDSCAPE_RIGHT,
            DeviceOrientation.PORTRAIT_UPSIDE_DOWN,
            DeviceOrientation.PORTRAIT ->
                Point(
                    x = size.width - paddingRight - paddingBottom,
                    y = size.height / 2F - buttonSize / 2F,
                )

            DeviceOrientation.LANDSCAPE_LEFT ->
                Point(
                    x = paddingBottom.toFloat(),
                    y = size.height / 2F - buttonSize / 2F
                )
        }
    }

    fun updateState(state: SparkScanViewState) {
        scanButton?.setViewState(state)
    }

    fun setAnimationColor(color: Int?) {
        if (color != this.animationColor) {
            this.animationColor = color
            scanButton?.apply {
                this.animationColor = color
                // Re-applying the last view state makes the new colour visible at once.
                setViewState(latestViewState)
            }
        }
    }

    fun setExpandedColor(color: Int?) {
        if (color != this.expandedColor) {
            this.expandedColor = color
            scanButton?.apply {
                this.expandedColor = color
                setViewState(latestViewState)
            }
        }
    }

    fun setCollapsedColor(color: Int?) {
        if (color != this.collapsedColor) {
            collapsedColor = color
            targetButton?.apply {
                this.collapsedColor = color
                // Repaints as not highlighted even while setExpanded(true) is in effect.
                updateBackground(highlighted = false)
            }
        }
    }

    fun setTintColor(color: Int?) {
        if (color != this.tintColor) {
            tintColor = color
            // Both buttons share one tint; the expanded button redraws through its last view
            // state.
            targetButton?.apply {
                this.iconTint = color
                applyIconTint()
            }
            scanButton?.apply {
                this.iconTint = color
                setViewState(latestViewState)
            }
        }
    }

    fun attachToContainer(container: ViewGroup) {
        // A view that already has a parent stays there, so a later container passed here is
        // ignored and the first one stays in use.
        if (parent != null) return
        this.container = container
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        container.addView(this, layoutParams)
    }

    /**
     * Buttons built after this get a null listener unless setListener is called again.
     */
    fun clear() {
        listener = null
        scanButton?.removeAllViews()
        scanButton = null
        targetButton?.removeAllViews()
        targetButton = null
        removeAllViews()
    }

    fun showScanButton(viewState: SparkScanViewState) {
        targetButton?.visibility = INVISIBLE
        val localScanButton = scanButton
        // An existing expanded button only takes the new state and is not moved; a new one is
        // sized and positioned once.
        if (localScanButton != null) {
            updateState(viewState)
        } else {
            scanButton = ExpandedScanButton(
                context = context,
                expandedBitmap = triggerImage,
                expandedColor = expandedColor,
                iconTint = tintColor,
                animationColor = animationColor,
                touchListener = touchListener,
                latestViewState = viewState,
                presenter = listener
            )
            val layoutParams = RelativeLayout.LayoutParams(
                SparkUiConstants.expandedButtonWidth.value,
                SparkUiConstants.expandedButtonHeight.value
            )
            layoutParams.width = SparkUiConstants.expandedButtonWidth.value
            layoutParams.height = SparkUiConstants.expandedButtonHeight.value
            addView(scanButton, layoutParams)
            scanButton?.let { positionView(it) }
        }
    }

    /**
     * Moves a button to its saved and clamped position or, when none is saved, to the default from
     * computeButtonPosition; a null view or a non-positive corrected size, as before layout,
     * leaves it alone.
     */
    private fun positionView(view: View?) {
        if (view == null) return
        val correctedSize = container.getCorrectedViewSize(stateManager.viewSizeCorrection())
        val height = correctedSize.height
        val width = correctedSize.width
        if (width <= 0 || height <= 0) return
        val position =
            if (stateManager.buttonPositionX() > 0F && stateManager.buttonPositionY() > 0F || stateManager.hasCustomButtonPosition()) {
                if (view is ExpandedScanButton) {
                    touchListener.clampExpanded(width, height)
                } else {
                    touchListener.clampCollapsed(width, height)
                }
            } else {
                computeButtonPosition(
                    size = correctedSize,
                    smallButton = view is CollapsedScanButton
                )
            }

        // Cancelling a running animation keeps it from overwriting the new coordinates.
        view.animate().cancel()
        view.x = position.x
        view.y = position.y
    }

    fun setExpanded(expanded: Boolean) {
        targetButton?.setHighlighted(expanded)
        scanButton?.apply {
            this.highlighted = expanded
            progressView.elevation =
                when (expanded) {
                    true -> {
                        SparkUiConstants.highlightedElevation.value
                    }
                    false -> {
                        0f
                    }
                }
        }
    }

    fun getTriggerImage() = this.triggerImage

    fun getTintColor() = this.tintColor

    /**
     * Resets the touch listener's position, then repositions only the expanded button; the
     * collapsed button stays where it is.
     */
    fun refreshLayout() {
        touchListener.resetPosition()
        positionView(scanButton)
    }

    fun cancelAnimation() {
        // Without an expanded button nothing is cancelled.
        scanButton?.touchListener?.cancelLongPress()
    }

    /**
     * Removes every child, including any expanded button, then always builds and places a new
     * collapsed button with the current image, colours and listener.
     */
    fun recreateTargetButton() {
        scanButton?.removeAllViews()
        scanButton = null
        removeAllViews()
        val localTargetButton = CollapsedScanButton(
            context = context,
            bitmap = triggerImage,
            collapsedColor = collapsedColor,
            iconTint = tintColor,
            scanButtonTouchListener = touchListener,
            callbacks = listener
        )
        targetButton = localTargetButton
        val layoutParams = RelativeLayout.LayoutParams(
            SparkUiConstants.collapsedButtonWidth.value,
            SparkUiConstants.collapsedButtonHeight.value
        )
        layoutParams.width = SparkUiConstants.collapsedButtonWidth.value
        layoutParams.height = SparkUiConstants.collapsedButtonHeight.value
        layoutParams.height = SparkUiConstants.collapsedButtonHeight.value
        addView(targetButton, layoutParams)
        targetButton?.let { positionView(localTargetButton) }
    }

    /**
     * Seeds the touch listener with the default collapsed position when none is stored, using this
     * view's new size rather than the container's corrected size, then repositions the collapsed
     * button.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val position = computeButtonPosition(Size(w, h), true)
        // For example, a width of 100 with collapsed width 100 and margin 20 gives x = -20, which
        // skips both seeding and repositioning.
        if (position.y < zero || position.x < zero) return
        // Negative stored coordinates mean unset; a stored 0 is neither seeded here nor treated as
        // saved by positionView.
        if (stateManager.buttonPositionY() < 0F || stateManager.buttonPositionX() < 0F) {
            touchListener.setPositionY(y = position.y)
            touchListener.setPositionX(x = position.x)
        }
        targetButton?.let {
            positionView(it)
        }
    }
}
