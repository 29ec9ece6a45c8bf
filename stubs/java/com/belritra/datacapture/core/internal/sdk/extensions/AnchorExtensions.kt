/* Stand-in for the scanning engine (native, not available): the offset of a control from the anchor
 * it is placed at; the engine's per-anchor margins are not known, so the control sits at the anchor. */
package com.belritra.datacapture.core.internal.sdk.extensions

import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.common.geometry.PointWithUnit

fun Anchor.getDefaultOffset(): PointWithUnit = PointWithUnit(0f, 0f, MeasureUnit.DIP)
