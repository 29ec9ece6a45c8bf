package com.belritra.datacapture.barcode.internal.module.check.ui.overlay

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.check.capture.BarcodeCheckSession
import com.belritra.datacapture.barcode.check.ui.BarcodeCheckViewDefaults
import com.belritra.datacapture.barcode.check.ui.annotations.BarcodeCheckInfoAnnotation
import com.belritra.datacapture.barcode.check.ui.annotations.BarcodeCheckPopoverAnnotation
import com.belritra.datacapture.barcode.check.ui.annotations.BarcodeCheckStatusIconAnnotation
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

/**
 * Keeps each tracked code's highlight and annotation and shows them through the view's handlers.
 * A code the session adds gets both from [overlayProvider]; each frame moves them with their code;
 * a removed code's augmentations are hidden and stay pending for
 * CLEANUP_PENDING_DELETION_AFTER_MILLIS, so a code seen again in that time gets them back. The maps
 * are guarded by [lock]; views change on the main thread only.
 */
class BarcodeCheckOverlayController(
    val overlayProvider: Any,
    private val addHighlight: (TrackedBarcode, BarcodeCheckAugmentation.Highlight) -> Unit,
    private val removeHighlightView: (BarcodeCheckAugmentation.Highlight) -> Unit,
    private val moveHighlight: (Quadrilateral, BarcodeCheckAugmentation.Highlight) -> Unit,
    private val addAnnotation: (TrackedBarcode, BarcodeCheckAugmentation.Annotation, BarcodeCheckAugmentation.Highlight?) -> Unit,
    private val removeAnnotation: (BarcodeCheckAugmentation.Annotation, BarcodeCheckAugmentation.Highlight?) -> Unit,
    private val moveAnnotation: (Quadrilateral, BarcodeCheckAugmentation.Annotation, BarcodeCheckAugmentation.Highlight?) -> Unit,
    private val highlightTap: (TrackedBarcode, BarcodeCheckAugmentation.Highlight) -> Unit,
    private val annotationTap: (TrackedBarcode, BarcodeCheckAugmentation.Annotation) -> Unit,
) {
    val lock = ReentrantReadWriteLock()
    private val augmentations = HashMap<Int, AugmentationData>()
    private val pendingRemovals = HashMap<Int, BarcodeCheckPendingRemovalData>()
    private val mainThread = Handler(Looper.getMainLooper())

    fun sessionUpdated(session: BarcodeCheckSession) {
        val now = SystemClock.uptimeMillis()
        lock.write {
            pendingRemovals.values.removeAll { it.removeAtTimestamp <= now }
            session.removedTrackedBarcodes.forEach { id ->
                val data = augmentations.remove(id) ?: return@forEach
                pendingRemovals[id] = BarcodeCheckPendingRemovalData(
                    now + BarcodeCheckViewDefaults.CLEANUP_PENDING_DELETION_AFTER_MILLIS,
                    data.annotation?.view?.parent != null,
                    data,
                )
                data.highlight?.let { mainThread.post(InvokeHighlightCallback(this, it)) }
                data.annotation?.let { mainThread.post(ApplyAnnotationHighlight(this, it, data.highlight)) }
            }
            session.addedTrackedBarcodes.forEach { barcode ->
                val pending = pendingRemovals.remove(barcode.identifier)
                if (pending != null) {
                    val data = pending.augmentationData.copy(barcode = barcode)
                    augmentations[barcode.identifier] = data
                    mainThread.post(PendingRemovalAction(this, pending, data))
                } else {
                    augmentations[barcode.identifier] = AugmentationData(barcode)
                    mainThread.post(RegisterReadyCallbacks(this, barcode))
                }
            }
            session.trackedBarcodes.values.forEach { barcode ->
                val data = augmentations[barcode.identifier]?.copy(barcode = barcode) ?: return@forEach
                augmentations[barcode.identifier] = data
                mainThread.post(HighlightTapAction(data, this))
            }
        }
    }

    fun pendingAugmentations(): List<AugmentationData> = lock.read { pendingRemovals.values.map { it.augmentationData } }

    /**
     * Called with the write lock held, when the provider's highlight for a code is ready.
     */
    fun updateHighlight(identifier: Int, highlight: BarcodeCheckAugmentation.Highlight) {
        val old = augmentations[identifier] ?: return
        val data = old.copy(highlight = highlight)
        augmentations[identifier] = data
        mainThread.post(HighlightAndQuadAction(old, this, highlight, data))
    }

    /**
     * Called with the write lock held, when the provider's annotation for a code is ready.
     */
    fun updateAnnotation(identifier: Int, annotation: BarcodeCheckAugmentation.Annotation) {
        val old = augmentations[identifier] ?: return
        val tap = { annotationTap(old.barcode, annotation) }
        when (val config = annotation.annotation) {
            is BarcodeCheckInfoAnnotation -> config.onAnnotationOrElementTap = tap
            is BarcodeCheckPopoverAnnotation -> config.onAnnotationOrElementTap = tap
            is BarcodeCheckStatusIconAnnotation -> config.onAnnotationOrElementTap = tap
        }
        val data = old.copy(annotation = annotation)
        augmentations[identifier] = data
        mainThread.post(AnnotationTriggerAction(old, annotation, this, data))
    }

    /**
     * Adds the highlight; a tap on it goes to the view and shows or hides the code's annotation.
     */
    fun highlightReady(barcode: TrackedBarcode, highlight: BarcodeCheckAugmentation.Highlight) {
        addHighlight(barcode, highlight)
        highlight.view.setOnClickListener {
            highlightTap(barcode, highlight)
            val data = lock.read { augmentations[barcode.identifier] } ?: return@setOnClickListener
            data.annotation?.let { AnnotationShowAction(it, this, data.highlight, data).invoke() }
        }
    }

    fun quadReady(quadrilateral: Quadrilateral, highlight: BarcodeCheckAugmentation.Highlight) {
        highlight.location = quadrilateral
        moveHighlight(quadrilateral, highlight)
    }

    fun removeHighlight(highlight: BarcodeCheckAugmentation.Highlight) = removeHighlightView(highlight)

    /**
     * Takes the annotation off the overlay.
     */
    fun applyAnnotationHighlight(annotation: BarcodeCheckAugmentation.Annotation, highlight: BarcodeCheckAugmentation.Highlight?) =
        removeAnnotation(annotation, highlight)

    fun showAnnotationFor(
        annotationQuadrilateral: Quadrilateral,
        barcode: TrackedBarcode,
        annotation: BarcodeCheckAugmentation.Annotation,
        highlight: BarcodeCheckAugmentation.Highlight?,
    ) {
        if (annotation.view.parent == null) addAnnotation(barcode, annotation, highlight)
        moveAnnotation(annotationQuadrilateral, annotation, highlight)
    }

    /**
     * Moves an annotation that is shown; one that is not stays hidden.
     */
    fun showAnnotationAt(
        annotationQuadrilateral: Quadrilateral,
        annotation: BarcodeCheckAugmentation.Annotation,
        highlight: BarcodeCheckAugmentation.Highlight?,
    ) {
        if (annotation.view.parent != null) moveAnnotation(annotationQuadrilateral, annotation, highlight)
    }
}
