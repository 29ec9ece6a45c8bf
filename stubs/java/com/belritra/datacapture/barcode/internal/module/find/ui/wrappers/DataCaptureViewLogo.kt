/* Stand-in for the scanning engine (native, not available): DataCaptureView.setLogoOffset, the offset the
 * engine's view draws its logo at. The stand-in view (core/ui/DataCaptureView.java) draws no logo, so the
 * offset changes nothing. */
package com.belritra.datacapture.barcode.internal.module.find.ui.wrappers

import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.core.ui.DataCaptureView

internal fun DataCaptureView.setLogoOffset(offset: PointWithUnit) {
}
