/*
 * Gives a view a rounded-rectangle outline that covers its whole current size. The corner radius
 * comes from the data holder's width setting, and the outline is used to round the clipped
 * annotation container.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.info

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.belritra.datacapture.barcode.check.ui.annotations.BarcodeCheckInfoAnnotationDataHolder

internal class RoundRectOutlineProvider(
    private val dataHolder: BarcodeCheckInfoAnnotationDataHolder
) : ViewOutlineProvider() {

    /**
     * The view's size is read on each call, so the outline follows layout changes without needing
     * a new provider.
     */
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(
            0,
            0,
            view.width,
            view.height,
            dataHolder.width.toPaddingAndCornerRadius()
        )
    }
}
