package com.belritra.datacapture.barcode.pick.capture

import com.belritra.datacapture.barcode.internal.module.batch.capture.TrackedObject
import java.util.concurrent.CopyOnWriteArrayList

class BarcodePick internal constructor() {
    private val tapListeners = CopyOnWriteArrayList<(TrackedObject) -> Unit>()

    internal fun addTrackedObjectTapListener(listener: (TrackedObject) -> Unit) {
        tapListeners.addIfAbsent(listener)
    }

    internal fun _onTrackedObjectTap(trackedObject: TrackedObject) {
        for (listener in tapListeners) listener(trackedObject)
    }
}
