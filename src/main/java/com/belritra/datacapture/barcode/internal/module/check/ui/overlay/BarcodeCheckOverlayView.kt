package com.belritra.datacapture.barcode.internal.module.check.ui.overlay

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.batch.data.TrackedBarcode

internal class BarcodeCheckOverlayView(context: Context) : FrameLayout(context) {
    val scrim: View = View(context).apply { visibility = View.GONE }

    private val highlights = HashMap<Int, BarcodeCheckAugmentation.Highlight>()
    private val annotations = HashMap<Int, BarcodeCheckAugmentation.Annotation>()

    init {
        addView(scrim, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun addHighlight(trackedCode: TrackedBarcode, highlight: BarcodeCheckAugmentation.Highlight) {
        highlights.put(trackedCode.identifier, highlight)?.let { removeView(it.view) }
        highlight.location = trackedCode.location
        addView(highlight.view)
    }

    fun addAnnotation(
        trackedCode: TrackedBarcode,
        annotation: BarcodeCheckAugmentation.Annotation,
        highlight: BarcodeCheckAugmentation.Highlight?
    ) {
        annotations.put(trackedCode.identifier, annotation)?.let { removeView(it.view) }
        addView(annotation.view)
    }

    fun removeAnnotation(annotation: BarcodeCheckAugmentation.Annotation, highlight: BarcodeCheckAugmentation.Highlight?) {
        annotations.values.remove(annotation)
        removeView(annotation.view)
    }
}
