package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.info

/**
 * What builds an info annotation's body (BarcodeCheckInfoAnnotationImpl: its context and body data).
 */
internal interface BarcodeCheckInfoAnnotation
