/*
 * Adapts a tracked-object tap callback to the draw-data callback the dispatcher expects, by
 * passing on the entry's trackedObject.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.brush

import com.belritra.datacapture.barcode.internal.module.batch.capture.TrackedObject

internal class TapCallbackWrapper(
    private val onTrackTap: (TrackedObject) -> Unit,
) : (HighlightDrawData) -> Unit {
    override fun invoke(drawData: HighlightDrawData) {
        onTrackTap(drawData.trackedObject)
    }
}
