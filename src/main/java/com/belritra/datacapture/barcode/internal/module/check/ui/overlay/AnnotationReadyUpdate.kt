/*
 * Receives a ready annotation for one tracked barcode and stores it in the controller under that
 * barcode's identifier.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.overlay

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import kotlin.concurrent.write

class AnnotationReadyUpdate(
    private val controller: BarcodeCheckOverlayController,
    private val barcode: TrackedBarcode,
) : (BarcodeCheckAugmentation.Annotation) -> Unit {
    override fun invoke(data: BarcodeCheckAugmentation.Annotation) {
        // The update runs under the controller's write lock, so no other thread holds that lock
        // for reading or writing at the same time.
        controller.lock.write {
            controller.updateAnnotation(barcode.identifier, data)
        }
    }
}
