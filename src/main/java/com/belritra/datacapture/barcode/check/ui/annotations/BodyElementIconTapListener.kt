/*
 * Turns an info annotation into a Boolean callback for one body element's icon tap.
 */
package com.belritra.datacapture.barcode.check.ui.annotations

import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationBodyComponent

internal class BodyElementIconTapListener(

    private val annotation: BarcodeCheckInfoAnnotation,
    private val index: Int,
    private val component: BarcodeCheckInfoAnnotationBodyComponent

) : (Boolean) -> Unit {

    override fun invoke(selected: Boolean) {
        // Adds the stored index and component to each call, so the annotation knows which
        // element's icon was tapped.
        annotation.bodyElementIconTapped(selected, index, component)
    }

}
