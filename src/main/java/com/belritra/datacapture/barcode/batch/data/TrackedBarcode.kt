package com.belritra.datacapture.barcode.batch.data

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.core.common.geometry.Quadrilateral

class TrackedBarcode(private val impl: NativeTrackedBarcode) {
    fun _impl(): NativeTrackedBarcode = impl

    val identifier: Int
        get() = impl.identifier

    val globalId: Int
        get() = impl.globalId

    val barcode: Barcode
        get() = impl.barcode

    val location: Quadrilateral
        get() = impl.location
}
