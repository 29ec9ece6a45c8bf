package com.belritra.datacapture.barcode.internal.module.pick.ui.datacaptureview

/**
 * What holds the pick view's camera preview.
 */
internal interface DataCaptureViewHost
