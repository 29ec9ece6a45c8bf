package com.belritra.datacapture.barcode.internal.module.count.ui.mappingflow

/**
 * The mapping flow's timed guidance (step back, on the Final screen): shown on its layer for a
 * while, and fitted to the preview when the layout changes.
 */
internal interface GuidanceViewHolder {
    fun updateLayout()

    fun showTimed()
}
