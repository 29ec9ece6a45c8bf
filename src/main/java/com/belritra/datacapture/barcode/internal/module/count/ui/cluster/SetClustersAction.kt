/*
 * Assigns one cluster list to both the count-positioner view and the button-positioner view taken
 * from the presenter, so both views hold the same items.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

internal class SetClustersAction(
    private val presenter: ClusterLayerController,
    private val clustersToSet: List<ClusterItem>
) :
    (ClusterOverlayView) -> Unit {
    override fun invoke(view: ClusterOverlayView) {
        presenter.countPositioner.getView().apply {
            clusters = clustersToSet
        }
        presenter.buttonPositioner.getView().apply {
            clusters = clustersToSet
        }
    }

}
