/*
 * Wires a BrushHighlightDrawer together with its draw-data factory and its touch handling. A
 * single mutable map is created and handed both to the drawer, which fills and paints it, and to
 * TouchedDrawDataFinder, which reads it on each touch. A touch travels from the drawer to
 * TouchEventDispatcher, which finds the entry through the finder and checks it with
 * TouchHitPredicate. A hit is passed to TapCallbackWrapper, which calls onTrackTap with the
 * tracked object.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.brush

import com.belritra.datacapture.barcode.internal.module.pick.ui.BarcodePickBasicOverlay
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.elementsprovider.ElementsProvider
import com.belritra.datacapture.barcode.internal.module.ui.TouchEventDispatcher
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.barcode.internal.module.batch.capture.TrackedObject

internal object BrushHighlightDrawerFactory {
    fun create(
        overlay: BarcodePickBasicOverlay,
        onTrackTap: (trackedObject: TrackedObject) -> Unit,
        style: BarcodePickViewHighlightStyle,
        quadrilateralMapper: (Quadrilateral) -> Quadrilateral,
        drawSettings: BrushHighlightDrawerSettings,
        elementsProvider: ElementsProvider,
    ): BrushHighlightDrawer {
        // The drawer and the finder must share this one instance; separate maps would make taps
        // miss what is drawn.
        val drawingData = mutableMapOf<Int, HighlightDrawData>()
        return BrushHighlightDrawer(
            overlay = overlay,
            highlightStyle = style,
            drawDataFactory = BrushDataFactory(
                context = overlay.context,
                elementsProvider = elementsProvider,
                quadrilateralMapper = quadrilateralMapper,
                drawSettings = drawSettings
            ),
            drawingData = drawingData,
            drawSettings = drawSettings,
            touchEventHandler = TouchEventDispatcher(
                touchedDrawDataFinder = TouchedDrawDataFinder(drawingData),
                touchHitPredicate = TouchHitPredicate,
                onTapCallback = TapCallbackWrapper(onTrackTap)
            ),
            tapPaint = DebugPaints.tapPaint,
            boundingBoxPaint = DebugPaints.boundingBoxPaint
        )
    }
}
