/*
 * A single shared predicate over tracked barcodes that answers false for every barcode passed to
 * it.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode

internal object AlwaysFalseFilter : (TrackedBarcode) -> Boolean {

    override fun invoke(trackedBarcode: TrackedBarcode): Boolean {
        return false
    }
}
