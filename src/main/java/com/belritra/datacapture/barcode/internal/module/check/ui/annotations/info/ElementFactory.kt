package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.info

/**
 * What builds an info annotation's header or footer (BarcodeCheckInfoAnnotationViewFactory: its
 * context and data).
 */
interface ElementFactory
