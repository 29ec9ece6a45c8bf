/*
 * Adapts ExitButtonHolder.createExitButton to a (Context) -> ExitButtonLayout function, so each
 * call builds a new exit button and stores it in the holder.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.content.Context
import com.belritra.datacapture.barcode.internal.module.ui.exitbutton.ExitButtonLayout

internal class ExitButtonFactory2(private val owner: ExitButtonHolder) : (Context) -> ExitButtonLayout {
    override fun invoke(context: Context): ExitButtonLayout {
        return owner.createExitButton(context)
    }
}
