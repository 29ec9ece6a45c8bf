/*
 * Returns the one held progress bar view on every call and ignores the given context.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.wrappers

import android.content.Context
import android.view.View
import com.belritra.datacapture.barcode.internal.module.ui.ProgressBarView

internal class ConstantViewFactory(
    private val view: ProgressBarView
) : Function1<Context, View> {
    override fun invoke(context: Context): View {
        return view
    }
}
