/*
 * Builds a fully wired BarcodePickView from a parent view, capture context, pick mode, settings
 * and style providers. A basic overlay and a data capture view host are created first. A brush
 * highlight drawer and a filtered drawer are then built on that same overlay and host and merged
 * into one CombinedDrawer. Shutter, exit and guidance controllers are made from the parent's
 * context, and everything goes to the BarcodePickView constructor with a world-facing camera. The
 * style cache is shared by the brush drawer and the view.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.pickviewfactories

import android.view.ViewGroup
import com.belritra.datacapture.barcode.internal.module.pick.capture.CameraPositionSettings
import com.belritra.datacapture.barcode.internal.module.pick.ui.BarcodePickBasicOverlay
import com.belritra.datacapture.barcode.internal.module.pick.ui.guidances.GuidanceViewController
import com.belritra.datacapture.barcode.internal.module.pick.ui.guidances.GuidanceViewFactory
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.brush.BrushHighlightDrawerFactory
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.brush.BrushHighlightDrawerSettings
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.combined.CombinedDrawer
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.filtered.DrawSettings
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.filtered.FilteredDrawerFactory
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.brushprovider.BrushProviderImpl
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.elementsprovider.StyleElementsCache
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.iconprovider.EmptyIconProvider
import com.belritra.datacapture.barcode.internal.module.pick.ui.shutterbutton.PickShutterButtonPositioner
import com.belritra.datacapture.barcode.internal.module.ui.exitbutton.ExitButtonController
import com.belritra.datacapture.barcode.internal.module.ui.exitbutton.ExitButtonFactoryImpl
import com.belritra.datacapture.barcode.internal.module.ui.exitbutton.ExitButtonPositioner
import com.belritra.datacapture.barcode.internal.module.ui.shutterbutton.ShutterButtonController
import com.belritra.datacapture.barcode.internal.module.ui.shutterbutton.ShutterButtonViewFactory
import com.belritra.datacapture.barcode.internal.sdk.pick.ui.BarcodePickViewSettingsDefaults
import com.belritra.datacapture.barcode.pick.capture.BarcodePick
import com.belritra.datacapture.barcode.pick.ui.BarcodePickView
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewSettings
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.common.geometry.Size2
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.source.CameraSettings

/**
 * Abstract and holding only a companion function, so it is called as
 * BarcodePickViewFactory.createPickView and never instantiated.
 */
internal abstract class BarcodePickViewFactory {
    companion object {
        fun createPickView(
            parentView: ViewGroup,
            context: DataCaptureContext,
            pick: BarcodePick,
            settings: BarcodePickViewSettings,
            cameraSettings: CameraSettings,
            styleProvider: BarcodePickViewHighlightStyle,
            brushProvider: BrushProviderImpl,
        ): BarcodePickView {
            // This is the parent's context; the factories below read parentView.context again,
            // which is the same object.
            val viewContext = parentView.context
            val overlay = BarcodePickBasicOverlay(
                context = viewContext,
                pick = pick,
                settings = settings
            )
            // One host serves both quadrilateral mappers and the view; the mappers cast it to
            // BarcodePickDataCaptureViewWrapper, so the helper must return that type or mapping
            // throws ClassCastException.
            val dataCaptureViewWrapper =
                PickViewFactoryHelper.createDataCaptureViewHost(viewContext, settings)

            // Icons come from EmptyIconProvider, so every state's icon from this cache is
            // UnsetIcon; the same cache is passed to the brush drawer and to the view as
            // viewStyle.
            val styleElementsProvider = StyleElementsCache(
                brushProvider = brushProvider,
                iconProvider = EmptyIconProvider
            )
            // Taps are forwarded to pick, and quadrilaterals are mapped through the shared host.
            // The tap area scales the minimum highlight size by highlightSizeToTapAreaFactor on
            // each axis; for example, a factor of 2 on a 40 × 30 px minimum would give 80 × 60 px.
            // Icon sizes and padding are dp values converted to pixels.
            val brushDrawer = BrushHighlightDrawerFactory.create(
                overlay = overlay,
                trackedObjectTapCallback = TrackedObjectTapCallback(pick),
                styleProvider = styleProvider,
                quadrilateralMapper = PrimaryQuadrilateralMapper(dataCaptureViewWrapper),
                brushHighlightDrawerSettings = BrushHighlightDrawerSettings(
                    minimumHighlightWidthPx = settings.minimumHighlightWidthPx,
                    minimumHighlightHeightPx = settings.minimumHighlightHeightPx,
                    drawDebugInfo = settings.drawDebugInfo,
                    tapAreaSizePx = Size2(
                        settings.minimumHighlightWidthPx *
                            BarcodePickViewSettingsDefaults.highlightSizeToTapAreaFactor,
                        settings.minimumHighlightHeightPx *
                            BarcodePickViewSettingsDefaults.highlightSizeToTapAreaFactor,
                    ),
                    maxIconSizePx = settings.maxIconSize().pxFromDp(),
                    minIconSizePx = settings.minIconSize().pxFromDp(),
                    iconPaddingPx = BarcodePickViewSettingsDefaults.iconPadding.pxFromDp(),
                ),
                elementsProvider = styleElementsProvider
            )
            // Uses the minimum highlight size as its barcode size and maps through
            // SecondaryQuadrilateralMapper, which does the same frame-to-view mapping on the same
            // host.
            val filteredDrawer = FilteredDrawerFactory.create(
                overlay = overlay,
                quadrilateralMapper = SecondaryQuadrilateralMapper(dataCaptureViewWrapper),
                drawSettings = DrawSettings(
                    barcodeSize = Size2(
                        width = settings.minimumHighlightWidthPx,
                        height = settings.minimumHighlightHeightPx
                    ),
                    filterHighlightSettings = settings.filterHighlightSettings,
                )
            )
            // Both drawers reach the view as one drawer, listed brush first and then filtered.
            val combinedDrawer = CombinedDrawer(listOf(brushDrawer, filteredDrawer))

            // The shutter button is placed by the settings' UI button offset, while the exit
            // button positioner takes no settings.
            val shutterButtonController =
                ShutterButtonController(
                    ShutterButtonViewFactory(parentView.context),
                    PickShutterButtonPositioner(settings.uiButtonsOffset)
                )
            val exitButtonController =
                ExitButtonController(
                    ExitButtonFactoryImpl(parentView.context),
                    ExitButtonPositioner()
                )
            // The loading view factory depends on settings and is handed to the guidance
            // controller alongside a guidance view factory.
            val loadingViewFactory =
                PickViewFactoryHelper.createLoadingViewFactory(viewContext, settings)
            val guidanceViewController =
                GuidanceViewController(
                    parentView.context,
                    loadingViewFactory,
                    GuidanceViewFactory(parentView.context)
                )
            // The camera is fixed to WORLD_FACING with the caller's camera settings, and the
            // overlay, style cache and host built above are passed in, so view and drawers share
            // them.
            return BarcodePickView(
                viewContext,
                parentView,
                context,
                barcodePick = pick,
                settings = settings,
                barcodePickCameraSettings = CameraPositionSettings(
                    CameraPosition.WORLD_FACING,
                    cameraSettings
                ),
                viewStyle = styleElementsProvider,
                viewDrawer = combinedDrawer,
                dataCaptureViewController = dataCaptureViewWrapper,
                shutterButtonController = shutterButtonController,
                exitButtonController = exitButtonController,
                guidanceViewController = guidanceViewController,
                overlay = overlay
            )
        }
    }
}
