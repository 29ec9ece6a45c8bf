package com.belritra.datacapture.barcode.internal.module.find.ui.wrappers

import android.view.View
import com.belritra.datacapture.barcode.internal.module.ui.TallFormFactorChecker

/**
 * Exposes TallFormFactorChecker.isTallFormFactor as a (View) -> Boolean instance.
 */
internal class TallFormFactorFunctionRef : Function1<View, Boolean> by TallFormFactorChecker::isTallFormFactor
