/*
 * Acts as a property delegate for a row's data. After each assignment it asks the row view to
 * update its content, but only when the new holder is not equal to the old one.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.info

import com.belritra.datacapture.barcode.check.ui.annotations.BarcodeCheckBodyElementRowDataHolder
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class RowDataObserver(
    initialValue: BarcodeCheckBodyElementRowDataHolder,
    private val rowView: BarcodeCheckInfoAnnotationBodyRowView
) : ObservableProperty<BarcodeCheckBodyElementRowDataHolder>(initialValue) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: BarcodeCheckBodyElementRowDataHolder,
        newValue: BarcodeCheckBodyElementRowDataHolder
    ) {
        // The check uses equals, so assigning an equal holder, or the same one again, skips the
        // redraw.
        if (oldValue != newValue) {
            rowView.updateContent()
        }
    }
}
