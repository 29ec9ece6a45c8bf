/*
 * Dissolves the given cluster inside an editing session opened on the presenter's overlay. If no
 * editor is returned, nothing happens. The finally block ends the session even when dissolving
 * throws.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster

internal class DissolveClusterAction(private val presenter: ClusterLayerController) : (NativeCluster) -> Unit {
    override fun invoke(cluster: NativeCluster) {
        presenter.overlay.beginClusterEditing()?.let { editor ->
            try {
                editor.dissolveCluster(cluster)
            } finally {
                editor.endEditing()
            }
        }
    }

}
