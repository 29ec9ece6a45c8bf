/*
 * Pairs a drawable path with an optional brush that colours its fill.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import android.graphics.Path
import com.belritra.datacapture.core.ui.style.Brush

internal class IndicatorShape(val path: Path, val brush: Brush?)
