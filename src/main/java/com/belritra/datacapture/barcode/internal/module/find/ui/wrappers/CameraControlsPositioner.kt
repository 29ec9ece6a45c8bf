/*
 * Positions the camera controls view inside a RelativeLayout parent, choosing orientation,
 * padding, anchor rules and margins from the parent's shape, the preview aspect ratio, the screen
 * size category and where the torch button sits. Every input arrives through getter functions that
 * position reads once per call, so the class keeps no layout state between calls. The torch anchor
 * is first checked against AnchorMappings and, outside a tall form factor, translated through that
 * map before it steers the SMALL-screen cases. Fresh layout params are built on each call and
 * assigned last, after visibility and the compact flag are updated.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.wrappers

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.find.ui.BarcodeFindViewDefaults
import com.belritra.datacapture.barcode.find.ui.PreviewResolutionRatioHandler
import com.belritra.datacapture.barcode.find.ui.ScreenSizeCategory
import com.belritra.datacapture.barcode.find.ui.ScreenSizeCategoryHandler
import com.belritra.datacapture.barcode.internal.module.find.ui.DataCaptureViewGetter
import com.belritra.datacapture.barcode.internal.module.find.ui.FindViewDimensions
import com.belritra.datacapture.barcode.internal.module.find.ui.PreviewVisibilityGetter
import com.belritra.datacapture.barcode.internal.module.find.ui.ShowingProgressBarGetter
import com.belritra.datacapture.barcode.internal.module.find.ui.ShowingTorchButtonGetter
import com.belritra.datacapture.barcode.internal.module.find.ui.ShutterButtonViewGetter
import com.belritra.datacapture.barcode.internal.module.find.ui.TorchButtonPositionGetter
import com.belritra.datacapture.barcode.internal.module.find.ui.camera.CameraView
import com.belritra.datacapture.barcode.internal.module.find.ui.wrappers.utils.AnchorMappings
import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.ViewPositioner
import com.belritra.datacapture.core.common.geometry.Anchor

internal class CameraControlsPositioner(
    val isPreviewVisible: PreviewVisibilityGetter,
    val dataCaptureViewGetter: DataCaptureViewGetter,
    private val shutterButtonViewGetter: ShutterButtonViewGetter,
    private val screenSizeHandler: ScreenSizeCategoryHandler,
    private val previewResolutionHandler: PreviewResolutionRatioHandler,
    private val isShowingProgressBar: ShowingProgressBarGetter,
    private val isShowingTorchButton: ShowingTorchButtonGetter,
    private val torchButtonPosition: TorchButtonPositionGetter,
    private val isTallFormFactor: (View) -> Boolean
) : ViewPositioner {

    /**
     * Layout constants are shared by all instances and evaluated lazily on first access.
     */
    companion object {

        private val HorizontalPadding = lazy { 3 }
        private val VerticalPadding = lazy { 5 }
        private val SmallBottomMargin = lazy { 24 }
        private val LargeBottomMargin = lazy { 64 }
        private val EdgeMargin = lazy { 10 }
        private val SmallLandscapeBottomMargin = lazy { 50 }

        /**
         * Pins the params to the parent's top-start corner with EdgeMargin (10) on the start and
         * top edges; when isOffseted is true the top margin grows by FindViewDimensions.topOffset
         * truncated to Int, the same shift position applies in its top-end case.
         */
        private fun RelativeLayout.LayoutParams.applyTopStartLayout(isOffseted: Boolean) {
            addRule(RelativeLayout.ALIGN_PARENT_TOP)
            addRule(RelativeLayout.ALIGN_PARENT_START)
            val topMargin = EdgeMargin.value
            marginStart = topMargin
            this.topMargin = topMargin

            if (isOffseted) {
                this.topMargin = topMargin + FindViewDimensions.topOffset.value.toInt()
            }
        }
    }

    override fun position(
        view: View,
        parent: ViewGroup
    ) {
        // Both casts throw ClassCastException if position is handed any other view or parent type.
        val juiceBox = view as CameraView
        val layout = parent as RelativeLayout

        // Each getter is called exactly once here; a Kotlin local is not in scope in its own
        // initializer, so these calls reach the constructor properties, which the locals then
        // shadow for the rest of the method.
        val isPreviewVisible = isPreviewVisible()
        val currentSize = screenSizeHandler.screenCategory
        val isNotFourByThree = previewResolutionHandler.closeToFourByThree.not()
        val isTallFormFactor = isTallFormFactor(layout)
        val dataCaptureViewId = dataCaptureViewGetter().id
        val shutterButtonId = shutterButtonViewGetter().id
        val isShowingTorchButton = isShowingTorchButton()
        val isShowingProgressBar = isShowingProgressBar()

        // We check the value and change to the default value, in case of incompatible options.
        var torchPosition: Anchor = torchButtonPosition().takeIf {
            // Only anchors present as keys of anchorMap survive; anything else is replaced by the
            // default torch position.
            AnchorMappings.anchorMap.containsKey(it)
        } ?: BarcodeFindViewDefaults.defaultTorchControlPosition

        // Outside a tall form factor, map the position to its landscape counterpart or the landscape default
        torchPosition = when (isTallFormFactor) {
            true -> torchPosition
            // A missing entry falls back to the landscape default; in this branch the BOTTOM_LEFT
            // test below compares against this mapped value.
            false -> AnchorMappings.anchorMap[torchPosition]
                ?: BarcodeFindViewDefaults.defaultTorchControlPositionLandscape
        }

        // Built new on each call, so rules from an earlier position call never carry over.
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Tall parents get a horizontal row padded 3 on the left and right and 5 on the top and
        // bottom; the non-tall branch swaps both the orientation and the padding axes.
        when (isTallFormFactor) {
            true -> {
                juiceBox.orientation = LinearLayout.HORIZONTAL
                juiceBox.setPadding(
                    HorizontalPadding.value,
                    VerticalPadding.value,
                    HorizontalPadding.value,
                    VerticalPadding.value
                )

                // A preview not close to 4:3 ignores the screen size: the controls sit centered
                // directly above the shutter button with a bottom margin of 24.
                if (isNotFourByThree) {
                    layoutParams.addRule(RelativeLayout.ABOVE, shutterButtonId)
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                    layoutParams.bottomMargin = SmallBottomMargin.value
                } else {
                    when (currentSize) {
                        ScreenSizeCategory.SMALL -> {
                            // On a SMALL 4:3 screen with the torch shown at TOP_LEFT, the controls
                            // take the top-end corner instead, with the same edge margin and
                            // progress-bar offset; otherwise applyTopStartLayout places them
                            // top-start.
                            if (isShowingTorchButton && torchPosition == Anchor.TOP_LEFT) {
                                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
                                val topMargin = EdgeMargin.value
                                layoutParams.marginEnd = topMargin
                                layoutParams.topMargin = topMargin

                                if (isShowingProgressBar) {
                                    layoutParams.topMargin =
                                        topMargin + FindViewDimensions.topOffset.value.toInt()
                                }
                            } else {
                                layoutParams.applyTopStartLayout(isShowingProgressBar)
                            }
                        }
                        // MID and LARGE share one placement: centered horizontally on the bottom
                        // edge of the data capture view, raised by a margin of 64.
                        ScreenSizeCategory.MID -> {
                            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, dataCaptureViewId)
                            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                            layoutParams.bottomMargin = LargeBottomMargin.value
                        }
                        ScreenSizeCategory.LARGE -> {
                            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, dataCaptureViewId)
                            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                            layoutParams.bottomMargin = LargeBottomMargin.value
                        }
                        else -> Unit
                    }
                }
            }
            false -> {
                juiceBox.orientation = LinearLayout.VERTICAL
                juiceBox.setPadding(
                    VerticalPadding.value,
                    HorizontalPadding.value,
                    VerticalPadding.value,
                    HorizontalPadding.value
                )

                // Counterpart of the non-4:3 case for other parents: left of the shutter button,
                // vertically centered, with marginEnd 24.
                if (isNotFourByThree) {
                    layoutParams.addRule(RelativeLayout.LEFT_OF, shutterButtonId)
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
                    layoutParams.marginEnd = SmallBottomMargin.value
                } else {
                    when (currentSize) {
                        ScreenSizeCategory.SMALL -> {
                            // With the torch shown at the mapped BOTTOM_LEFT anchor, the controls
                            // move to top-start; otherwise they sit bottom-start with start margin
                            // 10 and bottom margin 50.
                            if (isShowingTorchButton && torchPosition == Anchor.BOTTOM_LEFT) {
                                layoutParams.applyTopStartLayout(isShowingProgressBar)
                            } else {
                                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
                                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                                layoutParams.marginStart = EdgeMargin.value
                                layoutParams.bottomMargin = SmallLandscapeBottomMargin.value
                            }
                        }
                        // MID and LARGE align the controls' end with the data capture view's end,
                        // vertically centered and pulled in by marginEnd 64.
                        ScreenSizeCategory.MID -> {
                            layoutParams.addRule(RelativeLayout.ALIGN_END, dataCaptureViewId)
                            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
                            layoutParams.marginEnd = LargeBottomMargin.value
                        }
                        ScreenSizeCategory.LARGE -> {
                            layoutParams.addRule(RelativeLayout.ALIGN_END, dataCaptureViewId)
                            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
                            layoutParams.marginEnd = LargeBottomMargin.value
                        }
                        else -> Unit
                    }
                }
            }
        }
        // INVISIBLE rather than GONE keeps the view's space in the layout while the preview is
        // hidden.
        juiceBox.visibility = if (isPreviewVisible) View.VISIBLE else View.INVISIBLE
        // Compact only for SMALL screens with a near-4:3 preview; for example a SMALL screen with
        // a non-4:3 preview gives false and keeps the normal layout, matching the branch that
        // anchors to the shutter button.
        val isSmallSize = currentSize == ScreenSizeCategory.SMALL && isNotFourByThree.not()
        // refreshLayout runs only when the flag flips, so repeated position calls with unchanged
        // inputs skip the rebuild.
        if (juiceBox.isCompactLayout != isSmallSize) {
            juiceBox.isCompactLayout = isSmallSize
            juiceBox.refreshLayout()
        }
        // Assigning new params replaces the whole set of rules and margins chosen above.
        juiceBox.layoutParams = layoutParams
    }
}
