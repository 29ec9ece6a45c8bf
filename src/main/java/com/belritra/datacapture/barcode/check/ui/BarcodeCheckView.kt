package com.belritra.datacapture.barcode.check.ui

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.check.capture.BarcodeCheck
import com.belritra.datacapture.barcode.check.capture.BarcodeCheckInternalGetter
import com.belritra.datacapture.barcode.check.capture.BarcodeCheckSession
import com.belritra.datacapture.barcode.check.ui.annotations.BarcodeCheckAnnotation
import com.belritra.datacapture.barcode.check.ui.annotations.BarcodeCheckAnnotationProvider
import com.belritra.datacapture.barcode.check.ui.annotations.BarcodeCheckInfoAnnotation
import com.belritra.datacapture.barcode.check.ui.annotations.BarcodeCheckPopoverAnnotation
import com.belritra.datacapture.barcode.check.ui.annotations.BarcodeCheckStatusIconAnnotation
import com.belritra.datacapture.barcode.check.ui.highlight.BarcodeCheckHighlight
import com.belritra.datacapture.barcode.check.ui.highlight.BarcodeCheckHighlightProvider
import com.belritra.datacapture.barcode.check.ui.highlight.BarcodeCheckRectangleHighlight
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.module.check.capture.BarcodeCheckInternal
import com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheck
import com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheckListener
import com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheckSession
import com.belritra.datacapture.barcode.internal.module.check.ui.overlay.BarcodeCheckAugmentation
import com.belritra.datacapture.barcode.internal.module.check.ui.overlay.BarcodeCheckOverlayController
import com.belritra.datacapture.barcode.internal.module.check.ui.overlay.BarcodeCheckOverlayView
import com.belritra.datacapture.barcode.internal.module.check.ui.overlay.CallbackAugmentationProvider
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.core.source.Camera

class BarcodeCheckView internal constructor(context: Context, val barcodeCheck: BarcodeCheck) : FrameLayout(context) {
    var camera: Camera? = null
        internal set

    var annotationProvider: BarcodeCheckAnnotationProvider? = null

    var highlightProvider: BarcodeCheckHighlightProvider? = null

    var onOverlayTapped: (() -> Boolean)? = null

    var uiListener: BarcodeCheckViewUiListener? = null

    private val overlay = BarcodeCheckOverlayView(context)

    /**
     * Shows each followed code's highlight and annotation on [overlay], as the providers give them.
     */
    private val controller = BarcodeCheckOverlayController(
        CallbackAugmentationProvider(
            highlightProvider = { barcode, ready ->
                RequestHighlightHandler(this).invoke(barcode) { highlight ->
                    highlight?.let { ready(BarcodeCheckAugmentation.Highlight(it, highlightView(it))) }
                }
            },
            annotationProvider = { barcode, ready ->
                RequestAnnotationHandler(this).invoke(barcode) { annotation ->
                    annotation?.let { ready(BarcodeCheckAugmentation.Annotation(it, annotationView(it))) }
                }
            },
        ),
        AddHighlightHandler(overlay),
        RemoveHighlightHandler(overlay),
        UpdateHighlightHandler(overlay),
        AddAnnotationHandler(overlay),
        RemoveAnnotationFunction(overlay),
        UpdateAnnotationFunction(overlay),
        HighlightTapHandler(this),
        AnnotationTapHandler(this),
    )

    private val sessionListener = object : NativeBarcodeCheckListener() {
        override fun onSessionUpdated(mode: NativeBarcodeCheck, session: NativeBarcodeCheckSession, frameData: NativeFrameData) {
            controller.sessionUpdated(BarcodeCheckSession(BarcodeCheckInternalGetter(BarcodeCheckInternal(mode))))
        }
    }

    init {
        addView(overlay, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        barcodeCheck._impl().addListenerAsync(sessionListener)
    }

    /**
     * The view follows the mode's sessions from its creation; detached from its window it stops, and
     * attached again it follows them again (removed first, so it is never added twice).
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        barcodeCheck._impl().removeListenerAsync(sessionListener)
        barcodeCheck._impl().addListenerAsync(sessionListener)
    }

    override fun onDetachedFromWindow() {
        barcodeCheck._impl().removeListenerAsync(sessionListener)
        super.onDetachedFromWindow()
    }

    /**
     * A rectangle highlight draws its own view; any other highlight styles a plain view in its
     * update.
     */
    private fun highlightView(highlight: BarcodeCheckHighlight): View =
        if (highlight is BarcodeCheckRectangleHighlight) highlight.createView() else View(context)

    private fun annotationView(annotation: BarcodeCheckAnnotation): View = when (annotation) {
        is BarcodeCheckInfoAnnotation -> annotation.createView()
        is BarcodeCheckPopoverAnnotation -> annotation.createView()
        is BarcodeCheckStatusIconAnnotation -> annotation.createView()
        else -> View(context)
    }

    internal fun _startScanning() {
        barcodeCheck._impl().startAsync()
    }

    internal fun _stopScanning() {
        barcodeCheck._impl().stopAsync()
    }

    internal fun _resetScanning() {
        barcodeCheck._impl().session.reset()
    }

    internal fun _releaseScanning() {
        barcodeCheck._impl().pauseAsync()
    }

    internal fun onOverlayTap(): Boolean = onOverlayTapped?.invoke() ?: false

    internal fun requestAnnotation(barcode: Barcode, completion: (BarcodeCheckAnnotation?) -> Unit) {
        val provider = annotationProvider ?: return completion(null)
        provider.annotationForBarcode(context, barcode, object : BarcodeCheckAnnotationProvider.Callback {
            override fun onData(annotation: BarcodeCheckAnnotation?) = completion(annotation)
        })
    }

    internal fun requestHighlight(barcode: Barcode, completion: (BarcodeCheckHighlight?) -> Unit) {
        val provider = highlightProvider ?: return completion(null)
        provider.highlightForBarcode(context, barcode) { completion(it) }
    }

    /**
     * A tapped annotation, or an element of it, comes to the front of the other augmentations.
     */
    internal fun onAnnotationOrElementTap(trackedCode: TrackedBarcode, annotation: BarcodeCheckAugmentation.Annotation) {
        annotation.view.bringToFront()
    }

    internal fun onHighlightTap(trackedCode: TrackedBarcode, highlight: BarcodeCheckAugmentation.Highlight) {
        uiListener?.onHighlightForBarcodeTapped(barcodeCheck, trackedCode.barcode, highlight.highlight, highlight.view)
    }
}
