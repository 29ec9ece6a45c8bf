/*
 * Lays out the body rows of an info annotation in a vertical stack. Each call to update sets the
 * background, the vertical padding and the gap between rows from the width preset. It then matches
 * the number of row views to the body elements, reusing existing rows and only removing or adding
 * the difference.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.info

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.view.View
import android.widget.LinearLayout
import com.belritra.datacapture.barcode.check.ui.annotations.BarcodeCheckBodyElementDataHolder
import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationWidthPreset
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class BarcodeCheckInfoAnnotationBodyView(context: Context) : LinearLayout(context) {

    init {
        id = View.generateViewId()
        orientation = VERTICAL
        // With dividers drawn only between children, the invisible divider below works purely as
        // the gap between rows.
        showDividers = SHOW_DIVIDER_MIDDLE
    }

    fun update(newData: BarcodeCheckBodyElementDataHolder) {
        setBackgroundColor(newData.backgroundColor)

        val bodyElements = newData.bodyElements

        if (bodyElements.isEmpty()) {
            setPadding(0, 0, 0, 0)
        } else {
            // For example, MEDIUM gives 20 dp of padding above and below, converted to pixels; an
            // empty body gets no padding at all.
            val paddingSize = when (newData.width) {
                BarcodeCheckInfoAnnotationWidthPreset.SMALL -> 12
                BarcodeCheckInfoAnnotationWidthPreset.MEDIUM -> 20
                BarcodeCheckInfoAnnotationWidthPreset.LARGE -> 22
            }.pxFromDp()
            setPadding(0, paddingSize, 0, paddingSize)
        }

        // A new divider drawable is set on every update. Because alpha is 0, only its intrinsic
        // height has an effect, as the spacing between rows.
        dividerDrawable = ShapeDrawable().also { drawable ->
            drawable.alpha = 0 // Invisible
            drawable.intrinsicHeight = when (newData.width) {
                BarcodeCheckInfoAnnotationWidthPreset.SMALL -> 12.pxFromDp()
                BarcodeCheckInfoAnnotationWidthPreset.MEDIUM -> 16.pxFromDp()
                BarcodeCheckInfoAnnotationWidthPreset.LARGE -> 16.pxFromDp()
            }
        }

        // For example, 5 rows and 3 elements give 2, so the first two rows are removed and the
        // remaining three are rebound.
        val countDiff = childCount - bodyElements.size

        if (countDiff > 0) {
            removeViews(0, countDiff)
        }

        // The cast expects every child to be a row view, which holds as long as rows are the only
        // views this method adds.
        val existingViews = (0 until childCount).map { index ->
            getChildAt(index) as BarcodeCheckInfoAnnotationBodyRowView
        }

        existingViews.forEachIndexed { index, view ->
            view.data = bodyElements[index]
        }

        // For example, 1 row and 3 elements give -2: the existing row is rebound to element 0, and
        // new rows are added for elements 1 and 2.
        if (countDiff < 0) {
            for (i in childCount until bodyElements.size) {
                addView(BarcodeCheckInfoAnnotationBodyRowView(context, bodyElements[i]))
            }
        }
    }
}
