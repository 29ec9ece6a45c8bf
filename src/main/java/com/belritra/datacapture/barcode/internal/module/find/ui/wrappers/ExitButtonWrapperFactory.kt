/*
 * Builds a FrameLayout with a fixed id that holds the exit button centred at its own wrap-content
 * size, and starts it invisible.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.wrappers

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.module.ui.exitbutton.ExitButtonLayout

internal class ExitButtonWrapperFactory(private val exitButton: ExitButtonLayout) :
    Function1<Context, FrameLayout> {

    override fun invoke(context: Context): FrameLayout {
        return FrameLayout(context).apply {
            id = R.id.sc_find_exit_button_wrapper_view
            addView(
                exitButton,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                    .apply {
                        gravity = Gravity.CENTER
                    }
            )
            // INVISIBLE rather than GONE keeps the wrapper's space and id in the layout while it
            // is hidden.
            visibility = View.INVISIBLE
        }
    }
}
