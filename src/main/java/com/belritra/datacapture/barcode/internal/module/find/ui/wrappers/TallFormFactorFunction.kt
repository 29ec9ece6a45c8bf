package com.belritra.datacapture.barcode.internal.module.find.ui.wrappers

import android.view.View
import com.belritra.datacapture.barcode.internal.module.ui.RequestConfig

/**
 * Exposes RequestConfig.isTallFormFactor as a (View) -> Boolean instance.
 */
internal class TallFormFactorFunction : Function1<View, Boolean> by RequestConfig::isTallFormFactor
