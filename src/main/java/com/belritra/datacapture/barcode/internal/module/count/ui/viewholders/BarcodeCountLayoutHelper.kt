/*
 * Computes pixel margins, offsets and a size class for the count UI from the container view's
 * dimensions and a separately stored container size. getAvailableWidth subtracts the stored size
 * from the view's width in landscape or its height in portrait. getScreenRatio buckets that result
 * into SMALL, MEDIUM or LARGE, and the margin, spacing and height getters branch on the bucket.
 * Top margin and bottom spacing are cached, and only setContainerSize and reset clear them, so the
 * caches do not follow later changes to the view's own size or orientation.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.util.Size
import android.view.View
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountScreenRatioForUi
import com.belritra.datacapture.barcode.internal.module.extensions.isLandscape
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/** Helper class to manage layout calculations for Barcode Count UI components. */
internal class BarcodeCountLayoutHelper : BarcodeCountViewUiLayoutHelper {

    /**
     * Lateinit, so any getter that reaches the container view throws until setContainer has run.
     */
    private lateinit var container: View
    /**
     * Starts at zero, so until setContainerSize is called the whole view dimension counts as
     * available width.
     */
    private var containerSize = Size(0,0)
    /**
     * Null means the value must be recomputed; getTopMargin fills it on first use.
     */
    private var cachedTopMargin: Int? = null
    private var cachedBottomSpacing: Int? = null

    /**
     * Sets the container size and invalidates cached calculations.
     *
     * @param newSize The new container size
     */
    override fun setContainerSize(newSize: Size) {
        containerSize = newSize
        // Both caches derive from the available width, which depends on the stored size, so they
        // must be dropped here.
        cachedTopMargin = null
        cachedBottomSpacing = null
    }

    /**
     * Sets the UI container view.
     *
     * @param container The container view
     */
    override fun setContainer(container: RelativeLayout) {
        this.container = container
    }

    override fun getContainerSize(): Size = containerSize

    /** Calculates and returns the top margin for UI components. */
    override fun getTopMargin(): Int = cachedTopMargin ?: run {
        // For example, with an available width of 300 and a shutterSize of 80, MEDIUM gives (300 -
        // 80) / 2 = 110 and LARGE gives (150 - 80) / 2 = 35, using integer division; any negative
        // result is clamped to 0 before caching.
        val availableWidth = getAvailableWidth()
        val ratio = getScreenRatio()
        when(ratio) {
            BarcodeCountScreenRatioForUi.SMALL ->
                availableWidth - bottomOffset + smallSideMargin.value
            BarcodeCountScreenRatioForUi.MEDIUM ->
                (availableWidth - LayoutConstants.shutterSize) / 2
            BarcodeCountScreenRatioForUi.LARGE ->
                ((availableWidth / 2) - LayoutConstants.shutterSize) / 2
        }
        .coerceAtLeast(0)
        .also { cachedTopMargin = it }
    }

    /**
     * SMALL stacks the side margin and button height on top of the base spacing, while MEDIUM and
     * LARGE use the base spacing alone.
     */
    override fun getBottomSpacing(): Int = cachedBottomSpacing ?: run {
        val ratio = getScreenRatio()
        when(ratio) {
            BarcodeCountScreenRatioForUi.SMALL ->
                smallSideMargin.value + buttonHeight + bottomSpacing.value
            BarcodeCountScreenRatioForUi.MEDIUM -> bottomSpacing.value
            BarcodeCountScreenRatioForUi.LARGE -> bottomSpacing.value
        }
        .also { cachedBottomSpacing = it }
    }

    /**
     * This is the same expression as getYOffset minus extraSpacing; only the top-margin part is
     * cached.
     */
    override fun getBottomOffset() =
        getTopMargin() + centerOffset - (LayoutConstants.shutterHeight - verticalOffset / 2) - extraSpacing

    /**
     * Orientation is read from the container's context on every call.
     */
    override fun getButtonMarginBottom() =
        if (container.context.isLandscape()) landscapeButtonOffset else portraitButtonOffset

    /** Gets the available width for UI components, accounting for orientation. */
    internal fun getAvailableWidth(): Int {
        // This local pair shadows the field: first is the view dimension and second is the stored
        // size, both taken along the same axis. For example, a portrait view height of 1000 with a
        // stored height of 700 gives 300.
        val containerSize = if (container.context.isLandscape()) {
            container.width to containerSize.width
        } else {
            container.height to containerSize.height
        }
        return (containerSize.first - containerSize.second).coerceAtLeast(0)
    }

    /**
     * Calculates the Y offset for UI layout.
     *
     * @return The calculated Y offset from top
     */
    override fun getYOffset(): Int {
        val topMargin = getTopMargin()
        val offset = centerOffset
        // This is half of verticalOffset, and it is subtracted from shutterHeight below.
        val halfShutterHeight =  (verticalOffset / 2)
        return topMargin + offset - (LayoutConstants.shutterHeight - halfShutterHeight)
    }

    /**
     * Calculates the available height based on screen orientation and current layout.
     *
     * @return The available height for UI components
     */
    override fun getAvailableHeight(): Int {
        // Landscape skips the ratio logic and returns the full container height.
        if (!container.context.isLandscape()) {
            val ratio = getScreenRatio()
            return when (ratio) {
                BarcodeCountScreenRatioForUi.SMALL -> {
                    // No clamp is applied here, unlike in getTopMargin.
                    container.height - this.getTopMargin() - LayoutConstants.shutterSize
                }
                BarcodeCountScreenRatioForUi.MEDIUM,
                BarcodeCountScreenRatioForUi.LARGE
                -> container.height - (getAvailableWidth() / 2)
            }
        }
        return container.height
    }

    /** Resets cached calculations to force recalculation on next access. */
    override fun reset() {
        // Unlike setContainerSize, this keeps the stored size; the next getters recompute from the
        // current view dimensions.
        cachedTopMargin = null
        cachedBottomSpacing = null
    }

    /**
     * Calculates an interpolated margin based on container height.
     *
     * @return Interpolated margin value
     */
    override fun getInterpolatedMargin(): Int {
        // Reads only the stored size, not the view. Heights exactly at either threshold fall into
        // the else branch, which yields the matching endpoint margin.
        return when {
            containerSize.height > maxHeightThreshold -> maxMargin
            containerSize.height < minHeightThreshold -> minMargin
            else -> {
                // The float conversion keeps the slope from being truncated by integer division. A
                // height midway between the thresholds yields a margin midway between minMargin
                // and maxMargin, which toInt then truncates.
                val heightRange = maxHeightThreshold - minHeightThreshold.toFloat()
                val marginRange = maxMargin - minMargin.toFloat()
                val normalizedHeight = containerSize.height - minHeightThreshold.toFloat()
                (marginRange / heightRange * normalizedHeight + minMargin).toInt()
            }
        }
    }

    /**
     * This is not cached, and it is recomputed each time getTopMargin, getBottomSpacing or
     * getAvailableHeight runs.
     */
    override fun getScreenRatio(): BarcodeCountScreenRatioForUi {
        val width = getAvailableWidth()
        return when {
            // The available width is never negative, so else covers only widths at or above
            // largeWidthThreshold.
            width in 0..<mediumWidthThreshold -> BarcodeCountScreenRatioForUi.SMALL
            width in mediumWidthThreshold ..< largeWidthThreshold -> BarcodeCountScreenRatioForUi.MEDIUM
            else -> BarcodeCountScreenRatioForUi.LARGE
        }
    }
    /**
     * These values are converted once, when the companion initializes; smallSideMargin and
     * bottomSpacing are lazy and are read through value.
     */
    companion object {
        private val centerOffset = LayoutConstants.shutterSize / 2
        private val portraitButtonOffset = 25.pxFromDp()
        private val landscapeButtonOffset = 39.pxFromDp()
        private val buttonHeight = 80.pxFromDp()
        /**
         * This private value is distinct from getBottomOffset: it is half the shutter size minus
         * half the button height.
         */
        private val bottomOffset = centerOffset - buttonHeight / 2
        private val mediumWidthThreshold = 100.pxFromDp()
        private val largeWidthThreshold = 200.pxFromDp()
        private val smallSideMargin = lazy { 32.pxFromDp() }
        private val bottomSpacing = lazy { 24.pxFromDp() }
        private val minMargin = 16.pxFromDp()
        private val minHeightThreshold = 360.pxFromDp()
        private val maxMargin = 32.pxFromDp()
        private val maxHeightThreshold = 480.pxFromDp()
        private val verticalOffset = 40.pxFromDp()
        private val extraSpacing = 12.pxFromDp()
    }
}
