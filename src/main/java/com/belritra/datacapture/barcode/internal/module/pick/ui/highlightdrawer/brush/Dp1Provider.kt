/*
 * A lambda that returns one dp converted to pixels as a Float.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.brush

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal val Dp1Provider = { 1.pxFromDp().toFloat() }
