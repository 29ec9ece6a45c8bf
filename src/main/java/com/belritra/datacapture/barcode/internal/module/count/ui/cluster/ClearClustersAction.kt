/*
 * Clears the clusters shown by the presenter's count-positioner view by assigning it an empty list
 * when invoked.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

internal class ClearClustersAction(private val presenter: ClusterLayerController) :
    (ClusterOverlayView) -> Unit {
    override fun invoke(view: ClusterOverlayView) {
        presenter.countPositioner.getView().clusters = listOf()
    }

}
