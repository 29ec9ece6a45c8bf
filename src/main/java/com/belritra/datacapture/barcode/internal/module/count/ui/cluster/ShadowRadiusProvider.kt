package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/** Blur radius of the delete icon's shadow. */
internal object ShadowRadiusProvider : () -> Float {
    override fun invoke(): Float = 4f.pxFromDp()
}
