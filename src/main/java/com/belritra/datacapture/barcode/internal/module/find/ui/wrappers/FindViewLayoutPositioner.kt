/*
 * Sizes and places the camera preview inside a RelativeLayout parent and mounts a torch control on
 * it. Each position call reads the visibility and form-factor callbacks and works out the preview
 * size. It reports that size to the screen-size handler and then reads the screen category to
 * choose the logo offset, the alignment rules and the torch offset. One TorchSwitchControl is
 * created on first use and reused on later calls, and the layout params are assigned to the view
 * only at the end.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.wrappers

import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.find.ui.BarcodeFindViewDefaults
import com.belritra.datacapture.barcode.find.ui.PreviewResolutionRatioHandler
import com.belritra.datacapture.barcode.find.ui.ScreenSizeCategory
import com.belritra.datacapture.barcode.find.ui.ScreenSizeCategoryHandler
import com.belritra.datacapture.barcode.internal.module.find.ui.wrappers.utils.AnchorMappings
import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.ViewPositioner
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.control.TorchSwitchControl
import kotlin.math.min

internal class FindViewLayoutPositioner(
    private val screenSizeHandler: ScreenSizeCategoryHandler,
    private val previewResolutionHandler: PreviewResolutionRatioHandler,
    private val isShowingProgressBar: () -> Boolean,
    private val isShowingTorchButton: () -> Boolean,
    private val isShowingFinishButton: () -> Boolean,
    private val torchButtonPosition: () -> Anchor,
    private val isTallFormFactor: (View) -> Boolean
) : ViewPositioner {

    /**
     * Created on the first position call and kept, so every later call removes and re-adds this
     * same control rather than a new one.
     */
    private var torchSwitchControl: TorchSwitchControl? = null

    /**
     * Expects a DataCaptureView inside a RelativeLayout, and any other types fail the casts with
     * ClassCastException. If the parent has not been laid out, its width and height are 0, which
     * gives a 0 by 0 preview.
     */
    override fun position(view: View, parent: ViewGroup) {
        val dataCaptureView = view as DataCaptureView
        val relativeView = parent as RelativeLayout

        // A preview ratio not close to 4:3 fills the whole parent, while the 4:3 case gets a box
        // fitted to the parent's shorter side.
        val findView = !previewResolutionHandler.closeToFourByThree
        val previewAspectRatio = previewResolutionHandler.ratio
        val isVerticalFormFactor = isTallFormFactor(relativeView)
        val isShowingFinishButton = isShowingFinishButton()
        val isShowingProgressBar = isShowingProgressBar()
        val isShowingTorchButton = isShowingTorchButton()

        val size = if (findView) {
            Size(relativeView.width, relativeView.height)
        } else {
            // Example: a 1080 by 2200 tall parent with ratio 1.333 gives minimumSize 1080 and
            // newWidth 1440, so the box is 1080 wide and 1440 high. A zero side or a non-positive
            // ratio makes newWidth 0.
            val minimumSize = relativeView.run { min(width, height) }
            val newWidth = (minimumSize * previewAspectRatio)
                .takeIf { minimumSize > 0 && previewAspectRatio > 0 }
                ?.toInt()
                ?: 0
            when (isVerticalFormFactor) {
                true -> Size(minimumSize, newWidth)
                false -> Size(newWidth, minimumSize)
            }
        }

        val layoutParams =
            RelativeLayout.LayoutParams(0, 0).apply {
                width = size.width
                height = size.height
            }

        // The size is reported before screenCategory is read below, so keep this order when moving
        // code.
        screenSizeHandler.onPreviewSizeMeasured(
            size = size,
            parentBoundingSize = relativeView.run { Size(width, height) }
        )

        val screenCategory = screenSizeHandler.screenCategory

        // Lifts the logo 80 dip when the finish button is shown and either the full-size preview
        // is tall or the 4:3 preview is on a SMALL screen. Otherwise the offset is zero.
        dataCaptureView.setLogoOffset(
            when {
                findView && isVerticalFormFactor && isShowingFinishButton ||
                    !findView && screenCategory == ScreenSizeCategory.SMALL &&
                    isShowingFinishButton -> {
                    PointWithUnit(0F, -80F, MeasureUnit.DIP)
                }
                else -> {
                    PointWithUnit(0F, 0F, MeasureUnit.PIXEL)
                }
            }
        )

        // Alignment rules apply only to the 4:3 box. Small and mid screens pin it to the top in
        // tall layouts or to the start in wide ones, and large screens centre it. The full-size
        // preview gets no rule because it already matches the parent.
        if (!findView) {
            if (isVerticalFormFactor) {
                when (screenCategory) {
                    ScreenSizeCategory.SMALL, ScreenSizeCategory.MID -> {
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    }
                    ScreenSizeCategory.LARGE -> {
                        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                    }
                }
            } else {
                when (screenCategory) {
                    ScreenSizeCategory.SMALL, ScreenSizeCategory.MID -> {
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
                    }
                    ScreenSizeCategory.LARGE -> {
                        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                    }
                }
            }
        }

        val torch = torchSwitchControl ?: TorchSwitchControl(context = dataCaptureView.context)
            .also { torchSwitchControl = it }

        // Removed on every pass and added back only when shown, so turning the torch off takes
        // effect on the next call and each pass starts without it.
        dataCaptureView.removeControl(torch)

        if (isShowingTorchButton) {
            // An anchor that is not among anchorMap's keys falls back to the portrait default. In
            // wide layouts the anchor is then mapped through anchorMap to its landscape
            // counterpart, with a landscape default if that lookup fails.
            val defaultPosition = torchButtonPosition()
                .let {
                    it.takeIf { AnchorMappings.anchorMap.containsKey(it) }
                        ?: BarcodeFindViewDefaults.defaultTorchControlPosition
                }
                .let { anchor ->
                    if (isVerticalFormFactor) {
                        anchor
                    } else {
                        AnchorMappings.anchorMap[anchor] ?: BarcodeFindViewDefaults
                            .defaultTorchControlPositionLandscape
                    }
                }

            // Tall layouts push the top anchors down an extra 40 dip when the progress bar is
            // shown, except for a 4:3 preview on a LARGE screen. For example, TOP_LEFT with the
            // bar on a SMALL screen gets (16, 56) dip. Anchors that are not listed get no offset.
            val motionOffset = if (isVerticalFormFactor) {
                when {
                    isShowingProgressBar &&
                        (screenCategory != ScreenSizeCategory.LARGE || findView) -> {
                        DEFAULT_MODE_TWO_BUTTON_OFFSET
                    }

                    else -> 0F
                }.let { offsetAdjustment ->
                    when (defaultPosition) {
                        Anchor.TOP_LEFT -> PointWithUnit(
                            DEFAULT_MODE_BUTTON_MARGINS,
                            DEFAULT_MODE_BUTTON_MARGINS + offsetAdjustment,
                            MeasureUnit.DIP
                        )
                        Anchor.TOP_CENTER -> PointWithUnit(
                            0f,
                            DEFAULT_MODE_BUTTON_MARGINS + offsetAdjustment,
                            MeasureUnit.DIP
                        )
                        Anchor.TOP_RIGHT -> PointWithUnit(
                            DEFAULT_MODE_BUTTON_MARGINS,
                            DEFAULT_MODE_BUTTON_MARGINS + offsetAdjustment,
                            MeasureUnit.DIP
                        )
                        Anchor.BOTTOM_LEFT -> PointWithUnit(
                            DEFAULT_MODE_BUTTON_MARGINS,
                            34F,
                            MeasureUnit.DIP
                        )
                        else -> PointWithUnit(0f, 0f, MeasureUnit.PIXEL)
                    }
                }
            } else {
                // Wide layouts add the 40 dip only for TOP_LEFT, and only when the progress bar is
                // shown over a 4:3 preview, which gives (16, 56) dip instead of (16, 16).
                val offsetAdjustment = when {
                    isShowingProgressBar && !findView -> {
                        DEFAULT_MODE_TWO_BUTTON_OFFSET
                    }
                    else -> 0F
                }.let {
                    when (defaultPosition) {
                        Anchor.TOP_LEFT -> it
                        else -> 0F
                    }
                }

                when (defaultPosition) {
                    Anchor.TOP_LEFT -> PointWithUnit(
                        DEFAULT_MODE_SIDE_BUTTON_OFFSET_START,
                        DEFAULT_MODE_SIDE_BUTTON_OFFSET_TOP + offsetAdjustment,
                        MeasureUnit.DIP
                    )
                    Anchor.BOTTOM_LEFT -> PointWithUnit(
                        DEFAULT_MODE_SIDE_BUTTON_OFFSET_START,
                        DEFAULT_MODE_SIDE_BUTTON_OFFSET_BOTTOM,
                        MeasureUnit.DIP
                    )
                    Anchor.CENTER_LEFT -> PointWithUnit(
                        DEFAULT_MODE_SIDE_BUTTON_OFFSET_START,
                        0F, MeasureUnit.DIP
                    )
                    Anchor.BOTTOM_CENTER -> PointWithUnit(
                        0F,
                        DEFAULT_MODE_SIDE_BUTTON_OFFSET_BOTTOM,
                        MeasureUnit.DIP
                    )
                    Anchor.BOTTOM_RIGHT -> PointWithUnit(
                        34F,
                        DEFAULT_MODE_SIDE_BUTTON_OFFSET_BOTTOM,
                        MeasureUnit.DIP
                    )
                    else -> PointWithUnit(0f, 0f, MeasureUnit.PIXEL)
                }
            }

            dataCaptureView.addControl(
                torch,
                defaultPosition,
                motionOffset
            )
        }

        // Assigned last so the view receives its size and all of its rules together.
        dataCaptureView.layoutParams = layoutParams
    }

}

/**
 * These offsets are in dip, matching the MeasureUnit.DIP they are paired with above.
 */
private const val DEFAULT_MODE_BUTTON_MARGINS = 16F
private const val DEFAULT_MODE_TWO_BUTTON_OFFSET = 40F
private const val DEFAULT_MODE_SIDE_BUTTON_OFFSET_START = 16F
private const val DEFAULT_MODE_SIDE_BUTTON_OFFSET_TOP = 16F
private const val DEFAULT_MODE_SIDE_BUTTON_OFFSET_BOTTOM = 36F
