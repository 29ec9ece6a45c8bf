/*
 * Creates exit button layouts, giving each a newly generated view id so RelativeLayout rules can
 * refer to it.
 */
package com.belritra.datacapture.barcode.internal.module.ui.exitbutton

import android.content.Context
import android.view.View

class ExitButtonFactoryImpl(
    private val context: Context,
) : ExitButtonFactory {

    override fun createButton(): ExitButtonLayout =
        ExitButtonLayout(context).apply {
            id = View.generateViewId()
        }
}
