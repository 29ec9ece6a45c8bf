/*
 * Returns -2 dp in pixels, the leftward shift that ClusterItem applies to anchors.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object NegativeOffsetProvider : () -> Int {

    override fun invoke(): Int = (-2).pxFromDp()
}
