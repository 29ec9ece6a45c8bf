package com.belritra.datacapture.barcode.internal.module.count.ui.mappingflow

/** The mapping flow's splash: shown on its layer, and fitted to the preview when the layout changes. */
internal interface MappingFlowController {
    fun updateLayout()

    fun showSplash()
}
