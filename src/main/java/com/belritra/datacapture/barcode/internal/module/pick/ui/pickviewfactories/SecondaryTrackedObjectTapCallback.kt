/*
 * Adapts pick._onTrackedObjectTap to a Function1, so a tap on a tracked object can be passed
 * around as a plain function value.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.pickviewfactories

import com.belritra.datacapture.barcode.internal.module.batch.capture.TrackedObject
import com.belritra.datacapture.barcode.pick.capture.BarcodePick

internal class SecondaryTrackedObjectTapCallback(val pick: BarcodePick) :
    Function1<TrackedObject, Unit> {

    override fun invoke(p1: TrackedObject) {
        pick._onTrackedObjectTap(p1)
    }
}
