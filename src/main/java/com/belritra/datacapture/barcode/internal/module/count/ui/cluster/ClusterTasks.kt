package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

/** Clears the cluster highlights ([ClearClustersAction]) on the controller's cluster view. */
internal class ClearClustersTask(private val controller: ClusterLayerController) : Runnable {
    override fun run() = ClearClustersAction(controller)(controller.countPositioner.view)
}

/** Shows this frame's cluster highlights ([SetClustersAction]) on the controller's cluster view. */
internal class UpdateClustersTask(
    private val controller: ClusterLayerController,
    private val clusters: List<ClusterItem>,
) : Runnable {
    override fun run() = SetClustersAction(controller, clusters)(controller.countPositioner.view)
}
