/*
 * A function value given to the brush highlight drawer; each call forwards the tapped tracked
 * object to pick._onTrackedObjectTap.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.pickviewfactories

import com.belritra.datacapture.barcode.internal.module.batch.capture.TrackedObject
import com.belritra.datacapture.barcode.pick.capture.BarcodePick

internal class TrackedObjectTapCallback(val pick: BarcodePick) :
    Function1<TrackedObject, Unit> {

    override fun invoke(p1: TrackedObject) {
        pick._onTrackedObjectTap(p1)
    }
}
