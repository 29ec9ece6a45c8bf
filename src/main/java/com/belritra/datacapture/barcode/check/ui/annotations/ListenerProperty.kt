/*
 * Exposes the annotation's listener as a property that stores nothing itself, so every read and
 * write goes straight to the annotation.
 */
package com.belritra.datacapture.barcode.check.ui.annotations

import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationListener

internal class ListenerProperty(private val annotation: BarcodeCheckInfoAnnotation) {

    var listener: BarcodeCheckInfoAnnotationListener?
        get() = annotation.listener
        set(value) {
            annotation.listener = value
        }
}
