/*
 * Collects the fallback values that a barcode check view, its highlights and its annotations use
 * when the caller sets nothing else. Camera, sound and haptics defaults are copied once from a new
 * BarcodeCheckViewSettings in the init block. Control positions and visibility are read once from
 * NativeBarcodeCheckViewDefaults, and the rest are fixed constants or getters returning null or
 * false. Kotlin runs the initializers and the init block top to bottom when the object is first
 * accessed, so the defaults that copy an earlier default depend on their declaration order.
 */
package com.belritra.datacapture.barcode.check.ui

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import com.belritra.datacapture.barcode.check.ui.annotations.BarcodeCheckAnnotationTrigger
import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationAnchor
import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationWidthPreset
import com.belritra.datacapture.barcode.check.ui.highlight.BarcodeCheckCircleHighlightPreset
import com.belritra.datacapture.barcode.internal.module.check.ui.NativeBarcodeCheckViewDefaults
import com.belritra.datacapture.barcode.internal.module.extensions.colorWithAlpha
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.ui.icon.BelritraIcon
import com.belritra.datacapture.core.ui.icon.BelritraIconShape
import com.belritra.datacapture.core.ui.icon.BelritraIconType
import com.belritra.datacapture.core.ui.style.Brush

object BarcodeCheckViewDefaults {
    const val CLEANUP_PENDING_DELETION_AFTER_MILLIS: Long = 1000

    @JvmStatic
    val defaultCameraPosition: CameraPosition

    @JvmStatic
    val defaultSoundEnabled: Boolean

    @JvmStatic
    val defaultHapticsEnabled: Boolean

    init {
        // Camera, sound and haptics defaults come from a freshly created settings object.
        val settings = BarcodeCheckViewSettings()
        defaultCameraPosition = settings.defaultCameraPosition
        defaultSoundEnabled = settings.soundEnabled
        defaultHapticsEnabled = settings.hapticEnabled
    }

    @JvmStatic
    val defaultTorchControlPosition: Anchor = NativeBarcodeCheckViewDefaults.defaultTorchControlPosition()

    @JvmStatic
    val defaultZoomControlPosition: Anchor = NativeBarcodeCheckViewDefaults.defaultZoomControlPosition()

    @JvmStatic
    val defaultCameraSwitchControlPosition: Anchor = NativeBarcodeCheckViewDefaults.defaultCameraSwitchControlPosition()

    @JvmStatic
    val defaultShouldShowTorchControl: Boolean = NativeBarcodeCheckViewDefaults.defaultShouldShowTorchControl()

    @JvmStatic
    val defaultShouldShowZoomControl: Boolean = NativeBarcodeCheckViewDefaults.defaultShouldShowZoomControl()

    @JvmStatic
    val defaultShouldShowCameraSwitchControl: Boolean = NativeBarcodeCheckViewDefaults.defaultShouldShowCameraSwitchControl()

    @JvmStatic
    val defaultRectangleHighlightBrush: Brush = Brush(Color.parseColor("#7300FFFF"), Color.parseColor("#00FFFF"), 2f)

    @JvmStatic
    val defaultPopoverAnnotationTrigger: BarcodeCheckAnnotationTrigger = BarcodeCheckAnnotationTrigger.HIGHLIGHT_TAP

    @JvmStatic
    val defaultBarcodeCheckPopoverAnnotationButtonTextSize: Float = 10f

    @JvmStatic
    val defaultBarcodeCheckPopoverAnnotationButtonTypeFace: Typeface = Typeface.DEFAULT

    @JvmStatic
    val defaultBarcodeCheckPopoverAnnotationButtonTextColor: Int = Color.parseColor("#3D4852")

    @JvmStatic
    val defaultBarcodeCheckPopoverAnnotationButtonEnabled: Boolean = true

    @JvmStatic
    fun getDefaultCircleHighlightSizeFromPreset(preset: BarcodeCheckCircleHighlightPreset): Float = when (preset) {
        BarcodeCheckCircleHighlightPreset.ICON -> 32f
        BarcodeCheckCircleHighlightPreset.DOT -> 18f
    }

    @JvmStatic
    fun getDefaultCircleHighlightBrushFromPreset(preset: BarcodeCheckCircleHighlightPreset): Brush = when (preset) {
        BarcodeCheckCircleHighlightPreset.DOT,
        BarcodeCheckCircleHighlightPreset.ICON -> Brush(Color.parseColor("#7300FFFF"), Color.parseColor("#00FFFF"), 2f)
    }

    @JvmStatic
    val defaultStatusIconAnnotationTrigger: BarcodeCheckAnnotationTrigger = BarcodeCheckAnnotationTrigger.HIGHLIGHT_TAP_AND_BARCODE_SCAN

    @JvmStatic
    val defaultStatusIconAnnotationHasTip: Boolean = true

    @JvmStatic
    val defaultStatusIconAnnotationText: String?
        get() = null

    @JvmStatic
    val defaultStatusIconAnnotationIcon: BelritraIcon =
        BelritraIcon.builder()
            .withIcon(BelritraIconType.EXCLAMATION_MARK)
            .withIconColor(Color.BLACK)
            .withBackgroundColor(Color.parseColor("#FBC02C"))
            .withBackgroundShape(BelritraIconShape.CIRCLE)
            .build()

    @JvmStatic
    val defaultStatusIconAnnotationTextColor: Int = Color.parseColor("#121619")

    @JvmStatic
    val defaultStatusIconAnnotationBackgroundColor: Int = Color.WHITE

    @JvmStatic
    val defaultInfoAnnotationWidth: BarcodeCheckInfoAnnotationWidthPreset = BarcodeCheckInfoAnnotationWidthPreset.SMALL

    @JvmStatic
    val defaultInfoAnnotationBackgroundColor: Int =
        colorWithAlpha(Color.WHITE, (0.8f.coerceIn(0f, 1f) * 255).toInt())

    @JvmStatic
    val defaultInfoAnnotationHasTip: Boolean = true

    @JvmStatic
    val defaultInfoAnnotationAnchor: BarcodeCheckInfoAnnotationAnchor = BarcodeCheckInfoAnnotationAnchor.BOTTOM

    /**
     * Copies the status icon trigger, which must stay declared above this line; if it were moved
     * below, it would still be null when this initializer runs.
     */
    @JvmStatic
    val defaultInfoAnnotationTrigger: BarcodeCheckAnnotationTrigger = defaultStatusIconAnnotationTrigger

    @JvmStatic
    val defaultInfoAnnotationHeaderIcon: BelritraIcon?
        get() = null

    @JvmStatic
    val defaultInfoAnnotationHeaderText: String?
        get() = null

    @JvmStatic
    val defaultInfoAnnotationHeaderBackgroundColor: Int = Color.parseColor("#00FFFF")

    @JvmStatic
    val defaultInfoAnnotationHeaderTypeface: Typeface = Typeface.DEFAULT_BOLD

    @JvmStatic
    val defaultInfoAnnotationHeaderTextSize: Float = 16f

    @JvmStatic
    val defaultInfoAnnotationHeaderTextColor: Int = Color.BLACK

    @JvmStatic
    val defaultInfoAnnotationFooterIcon: BelritraIcon?
        get() = null

    @JvmStatic
    val defaultInfoAnnotationFooterText: String?
        get() = null

    @JvmStatic
    val defaultInfoAnnotationFooterBackgroundColor: Int = Color.BLACK

    /**
     * Reuses the header typeface declared above, under the same declaration-order rule; the body
     * element typeface also relies on that rule when it reads the popover button typeface.
     */
    @JvmStatic
    val defaultInfoAnnotationFooterTypeface: Typeface = defaultInfoAnnotationHeaderTypeface

    @JvmStatic
    val defaultInfoAnnotationFooterTextSize: Float = 16f

    @JvmStatic
    val defaultInfoAnnotationFooterTextColor: Int = Color.WHITE

    @JvmStatic
    val defaultInfoAnnotationBodyElementText: String?
        get() = null

    @JvmStatic
    val defaultInfoAnnotationBodyElementStyledText: CharSequence?
        get() = null

    @JvmStatic
    val defaultInfoAnnotationBodyElementTextSize: Float = 14f

    @JvmStatic
    val defaultInfoAnnotationBodyElementTypeface: Typeface = defaultBarcodeCheckPopoverAnnotationButtonTypeFace

    @JvmStatic
    val defaultInfoAnnotationBodyElementTextColor: Int = Color.parseColor("#121619")

    @JvmStatic
    val defaultInfoAnnotationBodyElementTextAlignment: Int = View.TEXT_ALIGNMENT_CENTER

    @JvmStatic
    val defaultInfoAnnotationBodyElementRightIcon: BelritraIcon?
        get() = null

    @JvmStatic
    val defaultInfoAnnotationBodyElementRightIconTappable: Boolean = true

    @JvmStatic
    val defaultInfoAnnotationBodyElementLeftIcon: BelritraIcon?
        get() = null

    @JvmStatic
    val defaultInfoAnnotationBodyElementLeftIconTappable: Boolean = true

    @JvmStatic
    val defaultInfoAnnotationEntireAnnotationTappable: Boolean
        get() = false

    @JvmStatic
    val defaultIsEntirePopoverTappable: Boolean
        get() = false

    @JvmStatic
    val defaultHighlightIcon: BelritraIcon?
        get() = null
}
