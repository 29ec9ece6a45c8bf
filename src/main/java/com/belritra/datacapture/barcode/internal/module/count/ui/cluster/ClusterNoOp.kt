package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster

internal object ClusterNoOp : (NativeCluster) -> Unit {
    override fun invoke(cluster: NativeCluster) {}
}
