package com.belritra.datacapture.barcode.internal.module.batch.capture

import com.belritra.datacapture.core.common.geometry.Quadrilateral

internal class TrackedObject(
    val identifier: Int,
    val trackingId: Int,
    val adjustedTrackingQuad: Quadrilateral
)
