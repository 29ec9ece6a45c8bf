/*
 * Forwards a tapped cluster to the presenter's overlay by passing it to didTapCluster, with no
 * other handling.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster

internal class TapClusterAction(private val presenter: ClusterLayerController) : (NativeCluster) -> Unit {
    override fun invoke(cluster: NativeCluster) {
        presenter.overlay.didTapCluster(cluster)
    }

}
