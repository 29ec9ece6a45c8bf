package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

/** The count view's cluster layer: its views are put on the layers once, and refreshed when the clustering input changes. */
internal interface ClusterLayerControl {
    fun refresh()

    fun bindListeners()
}
