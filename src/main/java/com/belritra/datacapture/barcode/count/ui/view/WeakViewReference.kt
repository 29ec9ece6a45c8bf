package com.belritra.datacapture.barcode.count.ui.view

import java.lang.ref.WeakReference

/** The count view as its UI handler holds it: weakly, so the handler does not keep the view alive. */
internal class WeakViewReference(view: BarcodeCountView) {
    val reference: WeakReference<BarcodeCountView> = WeakReference(view)
}
