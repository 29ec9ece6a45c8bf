package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer

import com.belritra.datacapture.barcode.internal.module.batch.capture.TrackedObject
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle

/**
 * Draws the pick view's highlights, one per tracked code, in the code's pick state.
 */
internal interface BarcodePickDrawer {
    fun updateHighlightStyle(highlightStyle: BarcodePickViewHighlightStyle)

    fun addTrack(track: TrackedObject, pickState: BarcodePickState)

    fun updateTrack(track: TrackedObject, pickState: BarcodePickState)

    fun removeTrack(trackingId: Int)

    /** Whether the drawer wants the whole list of active tracks (updateActiveTracks) each frame. */
    fun isTrackListRequired(): Boolean

    fun updateActiveTracks(tracks: List<TrackedObject>)

    fun start()

    fun resume()

    fun stop()
}
