package com.belritra.datacapture.barcode.internal.module.find.ui.wrappers

import android.view.View
import com.belritra.datacapture.barcode.internal.module.ui.TallFormFactorChecker

// Function reference to TallFormFactorChecker.isTallFormFactor.
internal class TallFormFactorFunctionRef2 : (View) -> Boolean {
    /**
     * Lets positioners such as CardsViewPositioner receive this check as their (View) -> Boolean
     * constructor argument.
     */
    override fun invoke(target: View): Boolean {
        return TallFormFactorChecker.isTallFormFactor(target)
    }
}
