/*
 * Turns each processed frame's tracked barcodes and clusters into positioned indicator views,
 * per-barcode status icons, filtered-out outlines and cluster highlights drawn over the capture
 * view. onFrameProcessed computes all per-frame data and posts a FrameUpdateTask to the main
 * thread, and applyFrameUpdate then reuses, creates, moves or removes views keyed by global
 * barcode id. Capture-list ids stored by onCaptureListSessionUpdated feed resolveBarcodeStatus,
 * and that status picks each indicator's icon, colour and accessibility label in updateIndicator.
 * setStatusMode swaps normal indicators for status icons and hides cluster highlights, while
 * updateStatuses fills those icons. The maps trackedBarcodesById, scannedById and
 * filteredOutBarcodes are replaced on every frame and read by the later view updates.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import android.graphics.Color
import android.graphics.Path
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.count.capture.list.BarcodeCountCaptureListSession
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayStyle
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountNotInListStatus
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountStatusItem
import com.belritra.datacapture.barcode.internal.module.count.capture.TrackedCluster
import com.belritra.datacapture.barcode.internal.module.count.ui.BarcodeCountViewLayerManager
import com.belritra.datacapture.barcode.internal.module.count.ui.BarcodeCountViewSettings
import com.belritra.datacapture.barcode.internal.module.count.ui.CountViewLayerManager
import com.belritra.datacapture.barcode.internal.module.count.ui.OnBarcodeViewClickedListener
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeoverlay.BarcodeOverlayView
import com.belritra.datacapture.barcode.internal.module.count.ui.cluster.ClearClustersTask
import com.belritra.datacapture.barcode.internal.module.count.ui.cluster.ClusterItem
import com.belritra.datacapture.barcode.internal.module.count.ui.cluster.ClusterLayerControl
import com.belritra.datacapture.barcode.internal.module.count.ui.cluster.ClusterLayerController
import com.belritra.datacapture.barcode.internal.module.count.ui.cluster.UpdateClustersTask
import com.belritra.datacapture.barcode.internal.module.count.ui.handlers.BarcodeCountBrushHandler
import com.belritra.datacapture.barcode.internal.module.count.ui.handlers.IndicatorBrushes
import com.belritra.datacapture.barcode.internal.module.count.ui.popover.NotInListButtonFactory
import com.belritra.datacapture.barcode.internal.module.count.ui.status.NoOpAction
import com.belritra.datacapture.barcode.internal.module.count.ui.status.StatusAnimateAction
import com.belritra.datacapture.barcode.internal.module.count.ui.status.StatusIconView
import com.belritra.datacapture.barcode.internal.module.extensions.colorWithAlpha
import com.belritra.datacapture.barcode.internal.module.ui.TouchEventDispatcher
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.data.ClusteringMode
import com.belritra.datacapture.core.internal.sdk.common.async.MainThreadHelper
import com.belritra.datacapture.core.internal.sdk.common.geometry.Vector
import com.belritra.datacapture.core.internal.sdk.common.geometry.bottomCenter
import com.belritra.datacapture.core.internal.sdk.common.geometry.center
import com.belritra.datacapture.core.internal.sdk.common.geometry.scaleCentered
import com.belritra.datacapture.core.internal.sdk.common.geometry.topCenter
import com.belritra.datacapture.core.internal.sdk.extensions.plus
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread
import com.belritra.datacapture.core.ui.style.Brush

/**
 * Constructor arguments are stored in fields typed by broader interfaces, and several methods cast
 * them back to PopupPresenterImpl, IndicatorInfoFactory or ClusterLayerController to reach members
 * only those have; the casts hold because the constructor accepts only those concrete types.
 */
internal class BarcodeIndicatorPresenterImpl(
    layerManager: CountViewLayerManager,
    trackedBarcodeHelper: IndicatorInfoFactory,
    popupPresenter: PopupPresenterImpl,
    val style: NativeBarcodeCountBasicOverlayStyle,
    brushHandler: IndicatorBrushes,
    onBarcodeViewClickedListener: OnBarcodeViewClickedListener,
    clusterPresenter: ClusterLayerController,
) : BarcodeIndicatorPresenter {

    var frameId: Long = 0
    /**
     * When false, resolveBarcodeStatus reports every scanned barcode as Recognized and ignores the
     * three id lists below.
     */
    var usingCaptureList: Boolean = false
    /**
     * Written only by setStatusMode and read back by isInStatusMode.
     */
    var statusModeEnabled: Boolean = false
    val layerManager: BarcodeCountViewLayerManager = layerManager
    val trackedBarcodeHelper: BarcodeInfoProvider = trackedBarcodeHelper
    val popupPresenter: PopupPresenter = popupPresenter
    val brushHandler: BarcodeCountBrushHandler = brushHandler
    val onBarcodeViewClickedListener: Function4<*, *, *, *, *> = onBarcodeViewClickedListener
    /**
     * Used to post the per-frame view update built in onFrameProcessed.
     */
    val mainThreadHelper: MainThreadHelper = MainThreadHelper()
    val clusterPresenter: ClusterLayerControl = clusterPresenter

    /**
     * Global ids from the latest capture-list session, checked with List membership, so each
     * lookup scans the list. resolveBarcodeStatus checks correct ids before accepted and rejected
     * ones, so an id in both the correct and accepted lists resolves as Recognized.
     */
    var correctBarcodeIds: List<Int> = emptyList()
    var acceptedBarcodeIds: List<Int> = emptyList()
    var rejectedBarcodeIds: List<Int> = emptyList()
    /**
     * Read at call time by updateIndicator and applyViewSettings, so existing indicators keep
     * their old colours until updateIndicator runs for them again.
     */
    var colorScheme: NativeBarcodeCountBasicOverlayColorScheme =
        NativeBarcodeCountBasicOverlayColorScheme.DEFAULT

    /**
     * The overlay view is created on the first read of value through OverlayViewCreator; reset
     * reads value, so it creates the overlay if nothing has done so yet.
     */
    val lazyBrush: Lazy<BarcodeOverlayView?> = lazy(OverlayViewCreator(this))

    /**
     * Initializers run in declaration order, so colorScheme is already DEFAULT when the cluster
     * controller receives its first colours here.
     */
    init {
        clusterPresenter.bindListeners()
        clusterPresenter.updateColors(style, colorScheme)
    }

    /**
     * applyFrameUpdate swaps the current and previous maps every frame: the current map holds
     * views shown this frame, the previous one holds last frame's views awaiting reuse or removal.
     * Cluster indicators are keyed by the id of their first barcode.
     */
    var indicatorViewsById: MutableMap<Int, BarcodeIndicatorView> = mutableMapOf()
    var previousIndicatorViews: MutableMap<Int, BarcodeIndicatorView> = mutableMapOf()
    /**
     * Status icons for barcodes inside clusters, one per barcode id, handled separately from the
     * status view embedded in each indicator.
     */
    var statusViewsById: MutableMap<Int, StatusIconView> = mutableMapOf()
    var previousStatusViews: MutableMap<Int, StatusIconView> = mutableMapOf()
    /**
     * Built from recognized and unrecognized barcodes; when both contain the same id, the
     * unrecognized entry wins because map plus keeps the right-hand value.
     */
    var trackedBarcodesById: Map<Int, TrackedBarcode> = emptyMap()
    /**
     * Holds only recognized ids, so getScanStatus treats any id missing from it as unscanned.
     */
    var scannedById: Map<Int, Boolean> = emptyMap()
    var filteredOutBarcodes: List<TrackedBarcode> = emptyList()

    /**
     * Receives touches through the listener installed in setTouchCaptureView; each callback gets
     * this presenter.
     */
    val touchHandler = TouchEventDispatcher(
        TapCallback(this),
        LongPressCallback(this),
        CancelCallback(this)
    )

    val brushResolver = BrushProvider(this)

    override fun enableCaptureList(enabled: Boolean) {
        usingCaptureList = enabled
    }

    /**
     * Only indicators whose last resolved status is UnScanned fade in or out; recognized,
     * list-related and filtered-out indicators keep their current visibility.
     */
    override fun setUnscannedIndicatorsVisible(visible: Boolean, animated: Boolean) {
        for (indicatorView in indicatorViewsById.values) {
            if (indicatorView.indicatorStatus == BarcodeStatus.UnScanned) {
                if (visible) {
                    BarcodeIndicatorView.fadeIn(indicatorView, animated)
                } else {
                    BarcodeIndicatorView.fadeOut(indicatorView, animated)
                }
            }
        }
    }

    override fun isInStatusMode(): Boolean {
        return statusModeEnabled
    }

    /**
     * Stores the scheme and passes it to the cluster controller together with the fixed style.
     */
    override fun updateColorScheme(value: NativeBarcodeCountBasicOverlayColorScheme) {
        colorScheme = value
        (clusterPresenter as ClusterLayerController).updateColors(style, value)
    }

    /**
     * Replaces all three id lists at once; a barcode's new status appears only when its status is
     * resolved again, on a later frame or updateIndicator call.
     */
    override fun onCaptureListSessionUpdated(session: BarcodeCountCaptureListSession) {
        correctBarcodeIds = session.correctBarcodes.map { it.globalId }
        acceptedBarcodeIds = session.acceptedBarcodes.map { it.globalId }
        rejectedBarcodeIds = session.rejectedBarcodes.map { it.globalId }
    }

    override fun setTouchCaptureView(captureView: FrameLayout) {
        // Returning true consumes the touch; otherwise performClick still runs the view's click
        // handling and false lets the touch continue.
        captureView.setOnTouchListener { view, event ->
            val handled = touchHandler.onTouchEvent(event)
            if (!handled) {
                view.performClick()
            }
            handled
        }
    }

    /**
     * The selection stored here is read by applyFrameUpdate, which moves that barcode's indicator
     * into the highlight container on the next frame.
     */
    override fun onNotInListBarcodeSelected(
        trackedBarcode: TrackedBarcode,
        status: NativeBarcodeCountNotInListStatus
    ) {
        val popup = popupPresenter as PopupPresenterImpl
        popup.notInListStatus = status
        popup.selectedBarcode = trackedBarcode
    }

    /**
     * Clears the selection only when the given barcode is the one currently selected, so
     * deselecting any other barcode changes nothing.
     */
    override fun deselectBarcode(barcode: TrackedBarcode) {
        val globalId = barcode.globalId
        val popup = popupPresenter as PopupPresenterImpl
        val selected = popup.selectedBarcode
        if (selected != null && selected.globalId == globalId) {
            popup.selectedBarcode = null
        }
    }

    /**
     * Rebuilds the popover buttons with the colour scheme current at this moment; a later
     * updateColorScheme does not rebuild them.
     */
    override fun applyViewSettings(viewSettings: BarcodeCountViewSettings) {
        val settings = viewSettings.notInListActionSettings
        val currentColorScheme = colorScheme
        val popover = (popupPresenter as PopupPresenterImpl).popover
        popover.setButtons(
            NotInListButtonFactory.create(
                popover.context,
                settings,
                currentColorScheme,
                popover.listener
            )
        )
    }

    /**
     * Indicators whose status is UnScanned are left untouched in both directions. Enabling hides
     * each other indicator's normal view and shows its embedded status view, except for
     * IndicatorOnly cluster indicators, whose per-barcode icons live in statusViewsById and are
     * handled by the second loop. Disabling restores the normal views and hides every status view.
     */
    override fun setStatusMode(enabled: Boolean, animated: Boolean) {
        statusModeEnabled = enabled
        for (indicatorView in indicatorViewsById.values) {
            if (indicatorView.indicatorStatus != BarcodeStatus.UnScanned) {
                if (enabled) {
                    BarcodeIndicatorView.fadeOut(indicatorView.normalView, animated)
                    if (indicatorView.mode != IndicatorMode.IndicatorOnly) {
                        val statusView = indicatorView.statusView
                        StatusIconView.fadeView(
                            statusView, true, animated, StatusAnimateAction(statusView, animated)
                        )
                    }
                } else {
                    BarcodeIndicatorView.fadeIn(indicatorView.normalView, animated)
                    val statusView = indicatorView.statusView
                    StatusIconView.fadeView(statusView, false, animated, NoOpAction)
                    statusView.animateStatus(false, animated)
                }
            }
        }
        for (statusView in statusViewsById.values) {
            if (enabled) {
                StatusIconView.fadeView(
                    statusView, true, animated, StatusAnimateAction(statusView, animated)
                )
            } else {
                StatusIconView.fadeView(statusView, false, animated, NoOpAction)
                statusView.animateStatus(false, animated)
            }
        }
        // Cluster highlights are shown only outside status mode, and refresh applies the new
        // visibility immediately.
        val clusterController = clusterPresenter as ClusterLayerController
        clusterController.clustersVisible = !enabled
        clusterController.refresh()
    }

    /**
     * Barcodes in a cluster update their separate status icon; other barcodes update the status
     * view embedded in their indicator, animated only when that indicator is not IndicatorOnly.
     * Ids with no matching view, such as statuses that arrive before a frame has created the view,
     * are skipped.
     */
    override fun updateStatuses(statusList: List<NativeBarcodeCountStatusItem>) {
        for (item in statusList) {
            val globalId = item.trackedBarcode.barcode.asBarcodeRecord().globalId
            if (item.trackedBarcode.hasCluster()) {
                val statusView = statusViewsById[globalId]
                if (statusView != null) {
                    statusView.setStatus(item.status)
                    statusView.animateStatus(true, true)
                }
                continue
            }
            val indicatorView = indicatorViewsById[globalId]
            if (indicatorView != null) {
                indicatorView.statusView.setStatus(item.status)
                if (indicatorView.mode != IndicatorMode.IndicatorOnly) {
                    indicatorView.statusView.animateStatus(true, true)
                }
            }
        }
    }

    /**
     * Scan state decides first: UNSCANNED and FILTERED_OUT map straight to their statuses whatever
     * the list holds. For a scanned barcode with the capture list in use, id 7 in
     * correctBarcodeIds gives Recognized, id 7 only in acceptedBarcodeIds gives Accepted, only in
     * rejectedBarcodeIds gives Rejected, and in none of them gives NotInList; without the list it
     * is always Recognized.
     */
    fun resolveBarcodeStatus(
        trackedBarcode: TrackedBarcode,
        scanStatus: IndicatorScanState
    ): BarcodeStatus {
        val globalId = trackedBarcode.globalId
        return when (scanStatus) {
            IndicatorScanState.SCANNED -> {
                val notInListMode = when {
                    !usingCaptureList -> NotInListMode.NOT_USING_LIST
                    globalId in correctBarcodeIds -> NotInListMode.IN_LIST
                    else -> NotInListMode.NOT_IN_LIST
                }

                when (notInListMode) {
                    NotInListMode.IN_LIST -> BarcodeStatus.Recognized
                    NotInListMode.NOT_IN_LIST -> {
                        // Accepted ids are checked before rejected ones, so an id found in both
                        // lists resolves as Accepted.
                        val notInListStatus = when {
                            !usingCaptureList -> NativeBarcodeCountNotInListStatus.NONE
                            globalId in correctBarcodeIds -> NativeBarcodeCountNotInListStatus.NONE
                            globalId in acceptedBarcodeIds -> NativeBarcodeCountNotInListStatus.ACCEPTED
                            globalId in rejectedBarcodeIds -> NativeBarcodeCountNotInListStatus.REJECTED
                            else -> NativeBarcodeCountNotInListStatus.NONE
                        }

                        when (notInListStatus) {
                            NativeBarcodeCountNotInListStatus.ACCEPTED -> BarcodeStatus.Accepted
                            NativeBarcodeCountNotInListStatus.REJECTED -> BarcodeStatus.Rejected
                            NativeBarcodeCountNotInListStatus.NONE -> BarcodeStatus.NotInList
                        }
                    }

                    NotInListMode.NOT_USING_LIST -> BarcodeStatus.Recognized
                }
            }

            IndicatorScanState.UNSCANNED -> BarcodeStatus.UnScanned
            IndicatorScanState.FILTERED_OUT -> BarcodeStatus.FilteredOut
        }

    }

    /**
     * Builds everything from the frame before touching views: indicator data for unclustered and
     * unrecognized barcodes, outlines for filtered barcodes, laid-out cluster indicators and
     * highlight items. Only the highlight tasks and the final FrameUpdateTask run on the main
     * thread, and the latter's applyFrameUpdate reads the maps assigned at the top of this method.
     */
    override fun onFrameProcessed(
        frameId: Long,
        recognizedBarcodes: ArrayList<TrackedBarcode>,
        unrecognizedBarcodes: ArrayList<TrackedBarcode>,
        filteredBarcodes: ArrayList<TrackedBarcode>,
        clusters: ArrayList<TrackedCluster>
    ) {

        trackedBarcodesById =
            recognizedBarcodes.associateBy { it.globalId } + unrecognizedBarcodes.associateBy { it.globalId }

        filteredOutBarcodes = filteredBarcodes

        // Recognized barcodes inside a cluster are left out because the cluster's own indicator
        // represents them; unrecognized barcodes are all included.
        val indicatorDataList = recognizedBarcodes.filter { !it._impl().hasCluster() }
            .map { (trackedBarcodeHelper as IndicatorInfoFactory).createInfo(it) } +
            unrecognizedBarcodes.map { (trackedBarcodeHelper as IndicatorInfoFactory).createInfo(it) }

        // Rebuilt every frame, so a barcode recognized earlier but missing from this frame's
        // recognized list counts as UNSCANNED again.
        scannedById = recognizedBarcodes.associate { it.globalId to true }

        // Each filtered barcode becomes a closed outline through its four corners in the order
        // top-left, top-right, bottom-right, bottom-left, filled with the FilteredOut brush.
        val filteredBarcodeShapes = filteredBarcodes.map { barcode ->
            val brushFilteredOut = brushHandler.provideBrush(
                barcode,
                BarcodeStatus.FilteredOut
            )
            val infoProvider = trackedBarcodeHelper as IndicatorInfoFactory
            var location = barcode.location
            val dataCaptureView = infoProvider.dataCaptureView
            // Corners are mapped into view coordinates when a capture view exists and the mapping
            // succeeds; otherwise the frame coordinates are used as they are.
            if (dataCaptureView != null) {
                val mappedLocation = dataCaptureView.mapFrameQuadrilateralToView(location)
                if (mappedLocation != null) {
                    location = mappedLocation
                }
            }
            val path = Path()
            path.moveTo(location.topLeft.x, location.topLeft.y)
            path.lineTo(location.topRight.x, location.topRight.y)
            path.lineTo(location.bottomRight.x, location.bottomRight.y)
            path.lineTo(location.bottomLeft.x, location.bottomLeft.y)
            path.close()
            IndicatorShape(path, brushFilteredOut)
        }

        // Each cluster takes its status from its highest-priority barcode and falls back to
        // Recognized when findClusterRepresentative finds no barcode.
        val indicatorStates = clusters.map { cluster ->
            val nativeCluster = cluster.nativeCluster

            val representative = findClusterRepresentative(cluster)
            val brushStatus = if (representative != null) {
                resolveBarcodeStatus(representative, IndicatorScanState.SCANNED)
            } else {
                BarcodeStatus.Recognized
            }
            val brushRepresentative = brushResolver.overlay.findClusterRepresentative(cluster)
            val backgroundBrush = brushRepresentative?.let {
                brushResolver.provideBrush(it)
            }
            val infoProvider = trackedBarcodeHelper as IndicatorInfoFactory
            val dataCaptureView = infoProvider.dataCaptureView
            // Uses the same view mapping with frame-coordinate fallback as the filtered outlines
            // above.
            val polygon = if (dataCaptureView != null) {
                dataCaptureView.mapFrameQuadrilateralToView(nativeCluster.locationIgnoringLicense)
                    ?: nativeCluster.locationIgnoringLicense
            } else {
                nativeCluster.locationIgnoringLicense
            }

            // The axis from top centre to bottom centre fixes both the direction along which the
            // cluster's indicators are lined up and the length available to them.
            val topCenter = polygon.topCenter
            val bottomCenter = polygon.bottomCenter
            val majorAxis = Vector(topCenter, bottomCenter)

            val majorAxisDirection = majorAxis.normalized()
            val clusterCenter = polygon.center
            val scaleFactor = infoProvider.computeScaleFactor(
                nativeCluster.locationIgnoringLicense
            )
            val size = nativeCluster.barcodes.size
            // Axis length divided by the length n full-size indicators need, times 1.2, clamped to
            // 0.5..1.0. An axis 2.5 indicator sizes long with 3 barcodes gives 2.5 / 3 × 1.2 =
            // 1.0; an axis one indicator size long with 4 barcodes gives 0.3, which clamps to 0.5.
            val scaleAdjusted =
                (majorAxis.length / (BarcodeInfoProvider.indicatorSize * size) * 1.2f).coerceIn(0.5f, 1.0f)
            // Spread the cluster's indicators along its major axis, centred on the cluster.
            val indicatorStateList = mutableListOf<IndicatorPosition>()
            nativeCluster.barcodes.forEachIndexed { index, barcode ->
                val globalBarcodeId = barcode.asBarcodeRecord().globalId.toInt()
                // Offsets are symmetric around the centre: 3 barcodes give −1, 0 and 1, and 2
                // barcodes give −0.5 and 0.5. Each step moves one indicator size times
                // scaleAdjusted along the axis.
                val indexOffset = -nativeCluster.barcodes.size / 2.0f + index + 0.5f
                val spacingScaleFactor = BarcodeInfoProvider.indicatorSize * indexOffset * scaleAdjusted
                val offset = clusterCenter +
                        Point(
                            majorAxisDirection.dx * spacingScaleFactor,
                            majorAxisDirection.dy * spacingScaleFactor
                        )

                indicatorStateList += IndicatorPosition(
                    globalBarcodeId,
                    offset,
                    scaleAdjusted
                )
            }

            nativeCluster.identifier

            // barcodeData joins the extracted values inside square brackets with joinToString's
            // default ", " separator, and applyFrameUpdate uses it as the cluster's accessibility
            // text.
            ClusterIndicatorInfo(
                indicatorStateList,
                clusterCenter,
                backgroundBrush ?: Brush.transparent,
                scaleFactor,
                style,
                colorScheme,
                nativeCluster.barcodes.joinToString(
                    prefix = "[",
                    postfix = "]",
                    transform = BarcodeDataExtractor
                ),
                brushStatus,
            )
        }

        val clusterController = clusterPresenter as ClusterLayerController
        // DISABLED clears every highlight. The other modes rebuild highlights for each cluster and
        // for each recognized barcode outside a cluster, with every quadrilateral scaled 1.5 times
        // about its centre.
        when (clusterController.mode.clusteringMode) {
            ClusteringMode.DISABLED ->
                clusterController.layerManager.highlightContainer.runOnMainThread(
                    ClearClustersTask(clusterController)
                )

            ClusteringMode.AUTO,
            ClusteringMode.MANUAL,
            ClusteringMode.AUTO_WITH_MANUAL_CORRECTION -> {
                val clusterHighlights = clusters.map { cluster ->
                    val quadrilateral = clusterController
                        .mapToView(cluster.nativeCluster.locationIgnoringLicense)
                        .scaleCentered(1.5f)
                    val representativeBarcode = brushResolver.overlay.findClusterRepresentative(cluster)
                    val brush = if (representativeBarcode != null) {
                        brushResolver.provideBrush(representativeBarcode)
                    } else {
                        null
                    }
                    // Colour 0 is a fully transparent ARGB value, used when there is no brush or
                    // its fill is already transparent; otherwise the fill colour goes through
                    // colorWithAlpha with 77 out of 255.
                    val highlightColor = if (brush == null || Color.alpha(brush.fillColor) == 0) {
                        0
                    } else {
                        colorWithAlpha(brush.fillColor, 77)
                    }
                    ClusterItem(cluster.nativeCluster, quadrilateral, highlightColor)
                }
                val barcodeHighlights = recognizedBarcodes.filter { !it._impl().hasCluster() }
                    .map { barcode ->
                        val quadrilateral = clusterController.mapToView(barcode.location).scaleCentered(1.5f)
                        val brush = brushResolver.provideBrush(barcode)
                        val highlightColor = if (brush == null || Color.alpha(brush.fillColor) == 0) {
                            0
                        } else {
                            colorWithAlpha(brush.fillColor, 77)
                        }
                        ClusterItem(null, quadrilateral, highlightColor)
                    }
                val highlights = clusterHighlights + barcodeHighlights
                clusterController.layerManager.highlightContainer.runOnMainThread(
                    UpdateClustersTask(clusterController, highlights)
                )
            }
        }

        // Posted last, after the highlight tasks, carrying everything applyFrameUpdate needs to
        // update the views.
        mainThreadHelper.runOnMainThread(
            FrameUpdateTask(this, frameId, indicatorDataList, indicatorStates, filteredBarcodeShapes)
        )
    }

    // Picks the cluster barcode whose resolved status has the highest priority.
    fun findClusterRepresentative(
        cluster: TrackedCluster
    ): TrackedBarcode? {
        // maxByOrNull returns the first barcode among equal highest priorities and null for a
        // cluster with no barcodes.
        return cluster.barcodes.maxByOrNull { barcode ->
            val status = resolveBarcodeStatus(barcode, IndicatorScanState.SCANNED)
            status.priority
        }
    }

    /**
     * Only refreshes an existing indicator; updateIndicator returns early when no view exists, so
     * new views appear only through applyFrameUpdate.
     */
    override fun createIndicatorViewFor(
        barcode: TrackedBarcode,
    ) {
        updateIndicator(barcode)
    }

    /**
     * The filtered check comes first, so a barcode that is both filtered and recognized counts as
     * FILTERED_OUT; that check scans the whole filtered list.
     */
    fun getScanStatus(barcode: TrackedBarcode): IndicatorScanState {
        return when {
            filteredOutBarcodes.any { it.globalId == barcode.globalId } ->
                IndicatorScanState.FILTERED_OUT
            scannedById[barcode.globalId] == true -> IndicatorScanState.SCANNED
            else -> IndicatorScanState.UNSCANNED
        }
    }

    /**
     * Detaches and forgets every indicator and status view and empties the overlay shapes.
     * scannedById, the capture-list ids and the popup selection are left as they are.
     */
    override fun reset() {
        trackedBarcodesById = emptyMap()
        filteredOutBarcodes = emptyList()
        indicatorViewsById.values.forEach { view ->
            (view.parent as? ViewGroup)?.removeView(view)
        }
        indicatorViewsById.clear()
        previousIndicatorViews.clear()
        statusViewsById.values.forEach { view ->
            (view.parent as? ViewGroup)?.removeView(view)
        }
        statusViewsById.clear()
        previousStatusViews.clear()
        val overlay = lazyBrush.value
        if (overlay != null) {
            overlay.shapes = emptyList()
        }
    }

    /**
     * Restyles one existing indicator from its current status; it does nothing when the barcode
     * has no view in indicatorViewsById.
     */
    fun updateIndicator(barcode: TrackedBarcode) {
        val globalBarcodeId = barcode.globalId
        val barcodeIndicatorView = indicatorViewsById[globalBarcodeId] ?: return
        val scanStatus = getScanStatus(barcode)
        val resolvedBarcodeStatus = resolveBarcodeStatus(barcode, scanStatus)
        val currentColorScheme = colorScheme
        val dotBrushProvider = DotBrushProvider(brushHandler)
        // The status is stored on the view because setUnscannedIndicatorsVisible and setStatusMode
        // read indicatorStatus to decide which views to fade.
        barcodeIndicatorView.indicatorStatus = resolvedBarcodeStatus

        val normalView = barcodeIndicatorView.normalView
        val needsWarning = BarcodeStatusResources.shouldHideDot(
            barcode, style, resolvedBarcodeStatus, dotBrushProvider
        )
        val displayMode = BarcodeStatusResources.getDotCount(style, resolvedBarcodeStatus)
        val brushForStatus = DotBrushFunction(dotBrushProvider, barcode)
        // Index 0 draws the plain dot in the status brush's fill; 1 draws the status icon, with a
        // fixed background only for Accepted or Rejected; 2 draws the status icon on the brush
        // fill. A display mode missing from IndicatorDisplayModes gives −1, and the icon is then
        // left unchanged.
        when (IndicatorDisplayModes.indexOf(displayMode)) {
            0 -> {
                val icon = R.drawable.sc_ic_barcode_dot
                val brush = brushForStatus.invoke(resolvedBarcodeStatus) as Brush?
                normalView.setIconAndBackground(icon, brush?.fillColor, currentColorScheme)
            }

            1 -> {
                val icon = BarcodeStatusResources.getStatusIcon(resolvedBarcodeStatus, currentColorScheme)
                val backgroundColor = when (resolvedBarcodeStatus) {
                    BarcodeStatus.Accepted -> BarcodeStatusResources.DEFAULT_COLOR
                    BarcodeStatus.Rejected -> BarcodeStatusResources.REJECTED_COLOR
                    else -> null
                }
                if (backgroundColor == null) {
                    normalView.setIcon(icon, currentColorScheme)
                } else {
                    normalView.setIconAndBackground(icon, backgroundColor, currentColorScheme)
                }
            }

            2 -> {
                val brush = brushForStatus.invoke(resolvedBarcodeStatus) as Brush?
                val backgroundColor = brush?.fillColor
                normalView.setIconAndBackground(
                    BarcodeStatusResources.getStatusIcon(resolvedBarcodeStatus, currentColorScheme),
                    backgroundColor,
                    currentColorScheme
                )
            }
        }

        // The warning background appears only for unscanned barcodes for which shouldHideDot
        // returned true, and is hidden in every other case.
        val showWarning = resolvedBarcodeStatus == BarcodeStatus.UnScanned && needsWarning
        normalView.warningBackground.visibility = if (showWarning) View.VISIBLE else View.GONE

        val statusLabelId = when (resolvedBarcodeStatus) {
            BarcodeStatus.Recognized -> R.string.sc_barcode_count_scan_status_scanned
            BarcodeStatus.Accepted -> R.string.sc_barcode_count_not_in_list_status_accepted
            BarcodeStatus.Rejected -> R.string.sc_barcode_count_not_in_list_status_rejected
            BarcodeStatus.NotInList -> R.string.sc_barcode_count_list_status_not_in_list
            BarcodeStatus.UnScanned -> R.string.sc_barcode_count_scan_status_unscanned
            BarcodeStatus.FilteredOut -> R.string.sc_barcode_count_scan_status_filtered
        }
        // Accessibility text combines the barcode's data with a label for its resolved status.
        normalView.setAccessibilityLabel(
            R.string.sc_barcode_count_indicator_content_description_barcode_data,
            barcode.barcode.data,
            statusLabelId,
        )

    }

    companion object {

        /**
         * Changes views directly, so callers must be on the main thread. Each barcode info gets an
         * indicator, each cluster gets one indicator plus a status icon per barcode, and views
         * left over from the last frame are removed.
         */
        @JvmStatic
        fun applyFrameUpdate(
            presenter: BarcodeIndicatorPresenterImpl,
            infos: List<BarcodeOverlayInfo>,
            clusterInfos: List<ClusterIndicatorInfo>
        ) {
            // Swap current and previous maps so views of the last frame can be reused.
            val recycledIndicatorViews = presenter.previousIndicatorViews
            presenter.previousIndicatorViews = presenter.indicatorViewsById
            presenter.indicatorViewsById = recycledIndicatorViews
            // After the swap the previous maps hold last frame's views and the current maps start
            // empty; views taken out of the previous maps below are reused.
            recycledIndicatorViews.clear()
            val recycledStatusViews = presenter.previousStatusViews
            presenter.previousStatusViews = presenter.statusViewsById
            presenter.statusViewsById = recycledStatusViews
            recycledStatusViews.clear()

            for (info in infos) {
                // Infos whose barcode is missing from this frame's map are skipped, and their old
                // views are removed at the end.
                val barcode = presenter.trackedBarcodesById[info.globalId] ?: continue
                var indicatorView = presenter.previousIndicatorViews.remove(info.globalId)
                if (indicatorView == null) {
                    val container = presenter.layerManager.indicatorContainer
                    val size = BarcodeInfoProvider.indicatorSize.toInt()
                    val context = presenter.layerManager.context
                    indicatorView = BarcodeIndicatorView(context)
                    // New views are square, one indicator size wide, and start in the indicator
                    // container.
                    indicatorView.layoutParams = FrameLayout.LayoutParams(size, size)
                    container.addView(indicatorView)
                }
                indicatorView.mode = IndicatorMode.Default
                presenter.indicatorViewsById[info.globalId] = indicatorView
                val halfSize = BarcodeInfoProvider.indicatorSize / 2
                // x and y set the top-left corner, so subtracting half the size puts the view's
                // centre on the computed point.
                indicatorView.x = info.centerPosition.x - halfSize
                indicatorView.y = info.centerPosition.y - halfSize
                indicatorView.scaleX = info.scale
                indicatorView.scaleY = info.scale
                // Must follow the map assignment above, because updateIndicator looks the view up
                // in indicatorViewsById and does nothing without it.
                presenter.updateIndicator(barcode)

                // The selected barcode's indicator is moved above the other indicators.
                val popup = presenter.popupPresenter as PopupPresenterImpl
                val selected = popup.selectedBarcode
                if (selected != null && selected.globalId == info.globalId) {
                    if ((indicatorView.parent as ViewGroup) != popup.layerManager.highlightContainer) {
                        (indicatorView.parent as ViewGroup).removeView(indicatorView)
                        popup.layerManager.highlightContainer.addView(indicatorView)
                        // The view has just moved into the highlight container, so the demotion
                        // check below is skipped.
                        continue
                    }
                }
                // Once nothing is selected, a raised indicator goes back to the indicator
                // container; while a different barcode is selected, it stays where it is.
                if (popup.selectedBarcode == null) {
                    if ((indicatorView.parent as ViewGroup) == popup.layerManager.highlightContainer) {
                        (indicatorView.parent as ViewGroup).removeView(indicatorView)
                        popup.layerManager.indicatorContainer.addView(indicatorView)
                    }
                }
            }

            for (clusterInfo in clusterInfos) {
                // A cluster indicator is keyed by its first barcode's id, and an empty barcodes
                // list makes first() throw.
                val globalId = clusterInfo.barcodes.first().globalId
                var indicatorView = presenter.previousIndicatorViews.remove(globalId)
                if (indicatorView == null) {
                    val container = presenter.layerManager.indicatorContainer
                    val size = BarcodeInfoProvider.indicatorSize.toInt()
                    val context = presenter.layerManager.context
                    indicatorView = BarcodeIndicatorView(context)
                    indicatorView.layoutParams = FrameLayout.LayoutParams(size, size)
                    container.addView(indicatorView)
                }
                // IndicatorOnly keeps setStatusMode and updateStatuses away from this view's
                // embedded status view; the cluster's per-barcode icons below are used instead.
                indicatorView.mode = IndicatorMode.IndicatorOnly
                presenter.indicatorViewsById[globalId] = indicatorView
                val halfSize = BarcodeInfoProvider.indicatorSize / 2
                indicatorView.x = clusterInfo.center.x - halfSize
                indicatorView.y = clusterInfo.center.y - halfSize
                indicatorView.scaleX = clusterInfo.scale
                indicatorView.scaleY = clusterInfo.scale

                // Always stored as Recognized, so setUnscannedIndicatorsVisible never fades
                // cluster indicators, while the icon below still follows clusterStatus.
                indicatorView.indicatorStatus = BarcodeStatus.Recognized
                val normalView = indicatorView.normalView
                val displayMode = BarcodeStatusResources.getDotCount(clusterInfo.style, clusterInfo.clusterStatus)
                when (IndicatorDisplayModes.indexOf(displayMode)) {
                    0 -> normalView.setIconAndBackground(
                        R.drawable.sc_ic_barcode_dot,
                        clusterInfo.backgroundBrush.fillColor,
                        clusterInfo.colorScheme
                    )

                    1 -> normalView.setIcon(
                        BarcodeStatusResources.getStatusIcon(clusterInfo.clusterStatus, clusterInfo.colorScheme),
                        clusterInfo.colorScheme
                    )

                    2 -> normalView.setIconAndBackground(
                        BarcodeStatusResources.getStatusIcon(clusterInfo.clusterStatus, clusterInfo.colorScheme),
                        clusterInfo.backgroundBrush.fillColor,
                        clusterInfo.colorScheme
                    )
                }
                // Cluster indicators never show the warning background.
                normalView.warningBackground.visibility = View.GONE
                normalView.setAccessibilityLabel(
                    R.string.sc_barcode_count_indicator_content_description_cluster_data,
                    clusterInfo.barcodeData,
                    R.string.sc_barcode_count_scan_status_scanned
                )

                for (position in clusterInfo.barcodes) {
                    // Status icons are reused by barcode id like indicators; new ones start fully
                    // transparent and one indicator size square.
                    var statusView = presenter.previousStatusViews.remove(position.globalId)
                    if (statusView == null) {
                        val container = presenter.layerManager.indicatorContainer
                        val size = BarcodeInfoProvider.indicatorSize.toInt()
                        statusView = StatusIconView(container.context)
                        statusView.layoutParams = FrameLayout.LayoutParams(size, size)
                        statusView.alpha = 0.0f
                        container.addView(statusView)
                    }
                    presenter.statusViewsById[position.globalId] = statusView
                    val statusHalfSize = BarcodeInfoProvider.indicatorSize / 2
                    statusView.x = position.centerPosition.x - statusHalfSize
                    statusView.y = position.centerPosition.y - statusHalfSize
                    // position.size carries the cluster's clamped scale, so every icon in a
                    // cluster shares one scale.
                    statusView.scaleX = position.size
                    statusView.scaleY = position.size
                }
            }

            // Views that were not reused in this frame are removed.
            for ((globalId, indicatorView) in presenter.previousIndicatorViews) {
                (indicatorView.parent as ViewGroup).removeView(indicatorView)
                // Removing the selected barcode's indicator also clears the selection, so it is
                // not raised again if the barcode comes back.
                val popup = presenter.popupPresenter as PopupPresenterImpl
                val selected = popup.selectedBarcode
                if (selected != null && selected.globalId == globalId) {
                    popup.selectedBarcode = null
                }
            }
            // Leaves the previous maps empty for the next swap.
            presenter.previousIndicatorViews.clear()
            for (statusView in presenter.previousStatusViews.values) {
                (statusView.parent as? ViewGroup)?.removeView(statusView)
            }
            presenter.previousStatusViews.clear()
        }
    }

}
