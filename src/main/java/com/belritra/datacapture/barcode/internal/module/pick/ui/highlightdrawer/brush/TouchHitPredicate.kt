/*
 * Counts a touch as a hit only when the first entry's tap area contains the point; the second
 * argument is ignored.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.brush

import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.internal.sdk.common.geometry.contains

internal val TouchHitPredicate = { data: HighlightDrawData?, _: HighlightDrawData?, point: Point ->
    data?.fillData?.quadrilateral?.contains(point) == true
}
