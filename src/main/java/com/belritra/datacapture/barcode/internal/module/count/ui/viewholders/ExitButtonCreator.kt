/*
 * Adapts ExitButtonPresenter to a plain (Context) -> SingleScanButton function, so every button
 * built this way is also recorded by the presenter.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.content.Context
import com.belritra.datacapture.barcode.internal.module.count.ui.SingleScanButton

internal class ExitButtonCreator(private val factory: ExitButtonPresenter) :
    (Context) -> SingleScanButton {

    override operator fun invoke(context: Context): SingleScanButton {
        return factory.createExitButton(context)
    }
}
