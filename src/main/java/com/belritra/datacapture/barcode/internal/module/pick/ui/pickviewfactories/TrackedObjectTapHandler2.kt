/*
 * Adapts a BarcodePick into a one-argument callback. Each TrackedObject given to invoke is handed
 * straight to the pick's _onTrackedObjectTap, and the callback returns Unit.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.pickviewfactories

import com.belritra.datacapture.barcode.internal.module.batch.capture.TrackedObject
import com.belritra.datacapture.barcode.pick.capture.BarcodePick
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class TrackedObjectTapHandler2(val pick: BarcodePick) :
    Lambda<Unit>(1), Function1<TrackedObject, Unit> {
    override fun invoke(trackedObject: TrackedObject) {
        pick._onTrackedObjectTap(trackedObject)
    }
}
