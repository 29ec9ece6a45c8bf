/* Stand-in for the scanning engine (native, not available): the engine side of the check view: which
 * camera controls it shows and where. */
package com.belritra.datacapture.barcode.internal.module.check.ui

import com.belritra.datacapture.core.common.geometry.Anchor

abstract class NativeBarcodeCheckView {
    abstract val shouldShowTorchControl: Boolean
    abstract val torchControlPosition: Anchor
    abstract val shouldShowZoomControl: Boolean
    abstract val zoomControlPosition: Anchor
    abstract val shouldShowCameraSwitchControl: Boolean
    abstract val cameraSwitchControlPosition: Anchor
}
