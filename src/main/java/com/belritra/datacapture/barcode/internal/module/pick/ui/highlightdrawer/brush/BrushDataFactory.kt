/*
 * Builds the HighlightDrawData that BrushHighlightDrawer stores and paints for each track. For one
 * tracked barcode it resolves the style elements for the pick state and maps the tracking
 * quadrilateral into view space. From that mapped shape it derives three geometries: a scaled
 * shape to paint, a tap area for hit testing, and a bounding box whose center places the icon. The
 * highlight style then picks the brush, with or without the shared shadows, and the kind of shape
 * data. CustomView styles are rejected with an exception.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.brush

import android.content.Context
import android.graphics.Color
import com.belritra.datacapture.barcode.internal.module.batch.capture.TrackedObject
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.Shadow
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.toTapArea
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.HighlightDrawerFactory
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.elementsprovider.ElementsProvider
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.elementsprovider.ResolvedStyle
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.common.geometry.boundingBox
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class BrushDataFactory(
    private val context: Context,
    private val elementsProvider: ElementsProvider,
    private val quadrilateralMapper: (Quadrilateral) -> Quadrilateral,
    private val drawSettings: BrushHighlightDrawerSettings,
) : DrawDataFactory {

    fun createDrawData(
        track: TrackedObject,
        pickState: BarcodePickState,
        highlightStyle: BarcodePickViewHighlightStyle
    ): HighlightDrawData {
        // The cast requires the provider to return a ResolvedStyle for these arguments; any other
        // result throws a ClassCastException here.
        val elements = elementsProvider.provideElements(
            identifier = track.identifier,
            state = pickState,
            index = null
        ) as ResolvedStyle
        val icon = elements.icon.createDrawable(context)
        // Every geometry derived below starts from this mapped quadrilateral, so all of it shares
        // the coordinate space of the view that draws it.
        val originalTrackingQuadrilateral = quadrilateralMapper(track.adjustedTrackingQuad)
        val usdeQuadrilateral: Quadrilateral =
            HighlightGeometry.scale(originalTrackingQuadrilateral, drawSettings.shapeScale)
        val originalBoundingBox: Quadrilateral = originalTrackingQuadrilateral.boundingBox()

        // This tap area becomes fillData, and both TouchHitPredicate and TouchedDrawDataFinder run
        // their containment checks against it rather than against the painted shape.
        val highlightAdjustedQuadrilateral = originalTrackingQuadrilateral.toTapArea(
            style = highlightStyle,
            sizeMultiplier = drawSettings.tapAreaSizeMultiplier
        )

        // Dot styles get the two default shadows and rectangular styles get none;
        // BrushHighlightDrawer.onDraw paints the fill once per shadow, or once when the list is
        // empty.
        val drawer = when (highlightStyle) {
            is BarcodePickViewHighlightStyle.Dot,
            is BarcodePickViewHighlightStyle.DotWithIcons -> elements.brush.let {
                HighlightDrawerFactory.createHighlightDrawer(it, defaultShadows)
            }

            is BarcodePickViewHighlightStyle.Rectangular,
            is BarcodePickViewHighlightStyle.RectangularWithIcons -> elements.brush.let {
                HighlightDrawerFactory.createHighlightDrawer(it, emptyList())
            }

            is BarcodePickViewHighlightStyle.CustomView -> error("Cannot create brush data for CustomView style")
        }

        // Example: Dot style with state IGNORE and no icon gives an outlined shape, while the same
        // case with an icon, or any rectangular style, stays filled.
        val showOutlinedShape = icon == null && (when (highlightStyle) {
            is BarcodePickViewHighlightStyle.Dot,
            is BarcodePickViewHighlightStyle.DotWithIcons ->
                (pickState == BarcodePickState.IGNORE || pickState == BarcodePickState.UNKNOWN)

            else -> false
        })

        // Rectangular styles draw the scaled quadrilateral as a plain TapData path instead of an
        // outlined or filled shape.
        val shapeData = when (highlightStyle) {
            is BarcodePickViewHighlightStyle.Dot,
            is BarcodePickViewHighlightStyle.DotWithIcons,
            -> when (showOutlinedShape) {
                true -> OutlinedShapeDrawData(usdeQuadrilateral)
                false -> FilledShapeDrawData(usdeQuadrilateral)
            }

            is BarcodePickViewHighlightStyle.Rectangular,
            is BarcodePickViewHighlightStyle.RectangularWithIcons -> TapData(usdeQuadrilateral)

            is BarcodePickViewHighlightStyle.CustomView -> error("Cannot create brush DrawData for CustomView style")
        }

        return HighlightDrawData(
            brush = drawer,
            shapeData = shapeData,
            fillData = TapData(highlightAdjustedQuadrilateral),
            boundingBoxData = TapData(originalBoundingBox),
            trackedObject = track,
            icon = icon
        )
    }

    private companion object {
        /**
         * These shadows are computed once when the companion is initialized and are shared by
         * every instance.
         */
        private val defaultShadows: List<Shadow> = listOf(
            Shadow(5f, Dp2Provider(), Color.parseColor("#15000000")),
            Shadow(Dp1Provider(), 1f.pxFromDp(), Color.parseColor("#10000000")),
        )
    }
}
