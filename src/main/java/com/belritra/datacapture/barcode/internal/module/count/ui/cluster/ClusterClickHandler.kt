/*
 * Handles a hit cluster by passing it to owner's onClusterClick, if one is set, then calling
 * performClick so that click listeners and accessibility events fire.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster

internal class ClusterClickHandler(
    private val owner: ClusterDeleteIconView
) : (NativeCluster) -> Unit {
    override fun invoke(cluster: NativeCluster) {
        owner.onClusterClick?.invoke(cluster)
        owner.performClick()
    }
}
