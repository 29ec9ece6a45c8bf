package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/** Half the touch area of a cluster's delete icon. */
internal object DeleteShadowRadiusProvider : () -> Float {
    override fun invoke(): Float = 20f.pxFromDp()
}
