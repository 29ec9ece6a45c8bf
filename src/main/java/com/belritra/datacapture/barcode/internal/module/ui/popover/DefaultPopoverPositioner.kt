/*
 * Picks the side of an indicator where a popover goes inside a container and returns the popover's
 * position. computePlacement checks which of the four sides have room for the popover. It then
 * picks a side, trying them in an order that starts from the side stored in placement by the
 * previous call, and runs the matching changeTo function. That function writes orientation, x, y
 * and placement. These mutable fields carry over between calls, so each result depends on the call
 * before it, and containerSize must be set before the first call.
 */
package com.belritra.datacapture.barcode.internal.module.ui.popover

import android.util.Size

/**
 * x and y are the popover's top-left corner, because the changeTo functions subtract the popover's
 * full height or width when placing it above or to the left.
 */
@Suppress("TooManyFunctions")
internal class DefaultPopoverPositioner : PopoverHost {

    var x = 0
        private set
    var y = 0
        private set
    var orientation = PopoverOrientation.VERTICAL
        private set
    var placement = PopoverSide.BOTTOM
        private set
    /**
     * With the default 0x0 no bottom or right fit check passes, so the previous side is reused.
     * outOfBounds is also true for any indicator whose centre lies beyond its own half size.
     */
    var containerSize = Size(0, 0)

    fun computePlacement(
        bounds: PopoverIndicatorData,
        popoverSizes: PopoverSizes
    ): PopoverPlacement {
        // Above fits when the indicator's centre y exceeds the popover height plus margin plus
        // half the indicator height. For example, y 100, height 200, margin 10 and half height 20
        // give 100 > 230, which is false.
        val fitsVertically = bounds.y > popoverSizes.vertical.height +
            (PopoverIndicatorData.marginLazy.value + bounds.horizontalSizeHalfHeight)
        // Same example in a container 2000 high: 100 < 2000 - 230 = 1770, so below fits.
        val fitsFromBottom = bounds.y < containerSize.height - (popoverSizes.vertical.height +
            (PopoverIndicatorData.marginLazy.value + bounds.horizontalSizeHalfHeight))
        // A vertical popover is centred on the indicator's x, so half its width must also be free
        // on each side.
        val fitsHorizontallyWithRespectToCounting = bounds.x > popoverSizes.vertical.halfWidth()
        val fitsHorizontallyWithRespectToCountingFromRight =
            bounds.x < containerSize.width - popoverSizes.vertical.halfWidth()
        val verticalSizeFitsHorizontally =
            fitsHorizontallyWithRespectToCounting && fitsHorizontallyWithRespectToCountingFromRight
        // Left and right use the horizontal popover size, measured past the indicator's half width
        // and the margin.
        val fitsHorizontally = bounds.x > popoverSizes.horizontalSize.width +
            PopoverIndicatorData.marginLazy.value + bounds.horizontalSizeHalfWidth
        val fitsHorizontallyFromRight = bounds.x < containerSize.width - (popoverSizes.horizontalSize.width +
            PopoverIndicatorData.marginLazy.value + bounds.horizontalSizeHalfWidth)
        // A horizontal popover is centred on the indicator's y, so half its height must fit both
        // above and below.
        val fitsVerticallyWithRespectToCounting = bounds.y > popoverSizes.horizontalSize.halfHeight()
        val fitsVerticallyWithRespectToCountingFromBottom =
            bounds.y < containerSize.height - popoverSizes.horizontalSize.halfHeight()
        val horizontalSizeFitsVertically = fitsVerticallyWithRespectToCounting && fitsVerticallyWithRespectToCountingFromBottom

        val canPlaceTop = fitsVertically && verticalSizeFitsHorizontally
        val canPlaceBottom = fitsFromBottom && verticalSizeFitsHorizontally
        val canPlaceLeft = fitsHorizontally && horizontalSizeFitsVertically
        val canPlaceRight = fitsHorizontallyFromRight && horizontalSizeFitsVertically

        // The order in which the sides are tried depends on the side used last.
        when (placement) {
            // Every branch tries bottom and top before left and right. The last side only decides
            // which side of a pair comes first, and the else branch keeps the last side when
            // nothing fits. The chosen function reference is called at once with bounds and
            // popoverSizes.
            PopoverSide.BOTTOM -> when {
                canPlaceBottom -> ::changeToVerticalBelow
                canPlaceTop -> ::changeToVerticalAbove
                canPlaceRight -> ::changeToHorizontalRight
                canPlaceLeft -> ::changeToHorizontalLeft
                else -> ::changeToVerticalBelow
            }
            PopoverSide.TOP -> when {
                canPlaceTop -> ::changeToVerticalAbove
                canPlaceBottom -> ::changeToVerticalBelow
                canPlaceRight -> ::changeToHorizontalRight
                canPlaceLeft -> ::changeToHorizontalLeft
                else -> ::changeToVerticalAbove
            }
            PopoverSide.LEFT -> when {
                canPlaceBottom -> ::changeToVerticalBelow
                canPlaceTop -> ::changeToVerticalAbove
                canPlaceLeft -> ::changeToHorizontalLeft
                canPlaceRight -> ::changeToHorizontalRight
                else -> ::changeToHorizontalLeft
            }
            PopoverSide.RIGHT -> when {
                canPlaceBottom -> ::changeToVerticalBelow
                canPlaceTop -> ::changeToVerticalAbove
                canPlaceRight -> ::changeToHorizontalRight
                canPlaceLeft -> ::changeToHorizontalLeft
                else -> ::changeToHorizontalRight
            }
        }(
            bounds,
            popoverSizes
        )

        // True only when the indicator box lies wholly past one container edge. For example, x -30
        // with half width 20 puts its right edge at -10. The position is still computed and
        // returned.
        val outOfBounds = bounds.x + bounds.horizontalSizeHalfWidth < 0 ||
            bounds.y + bounds.horizontalSizeHalfHeight < 0 ||
            bounds.x - bounds.horizontalSizeHalfWidth > containerSize.width ||
            bounds.y - bounds.horizontalSizeHalfHeight > containerSize.height
        // Reads the fields just written by the changeTo call above.
        return PopoverPlacement(orientation, x, y, outOfBounds)
    }

    /**
     * Centres the vertical popover on the indicator's x and ends it at the indicator's top edge.
     */
    internal fun changeToVerticalAbove(bounds: PopoverIndicatorData, layout: PopoverSizes) {
        orientation = PopoverOrientation.VERTICAL
        x = bounds.x - layout.vertical.halfWidth()
        y = bounds.y - bounds.horizontalSizeHalfHeight - layout.vertical.height
        placement = PopoverSide.TOP
    }

    /**
     * Ends the horizontal popover at the indicator's left edge, centred on its y.
     */
    internal fun changeToHorizontalLeft(bounds: PopoverIndicatorData, layout: PopoverSizes) {
        orientation = PopoverOrientation.HORIZONTAL
        x = bounds.x - bounds.horizontalSizeHalfWidth - layout.horizontalSize.width
        y = bounds.y - layout.horizontalSize.halfHeight()
        placement = PopoverSide.LEFT
    }

    /**
     * Starts the horizontal popover at the indicator's right edge, centred on its y.
     */
    internal fun changeToHorizontalRight(bounds: PopoverIndicatorData, layout: PopoverSizes) {
        orientation = PopoverOrientation.HORIZONTAL
        x = bounds.x + bounds.horizontalSizeHalfWidth
        y = bounds.y - layout.horizontalSize.halfHeight()
        placement = PopoverSide.RIGHT
    }

    /**
     * With x 500, y 100, half height 20 and a vertical halfWidth() of 150, this gives x 350 and y
     * 120, just under the indicator.
     */
    internal fun changeToVerticalBelow(bounds: PopoverIndicatorData, layout: PopoverSizes) {
        orientation = PopoverOrientation.VERTICAL
        x = bounds.x - layout.vertical.halfWidth()
        y = bounds.y + bounds.horizontalSizeHalfHeight
        placement = PopoverSide.BOTTOM
    }
}

/**
 * Stored in placement so the next computePlacement call orders its tries from the side used
 * before.
 */
internal enum class PopoverSide {
    BOTTOM,
    TOP,
    LEFT,
    RIGHT
}
