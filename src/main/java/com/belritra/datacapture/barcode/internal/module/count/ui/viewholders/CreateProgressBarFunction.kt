/*
 * Builds a GuidanceView for a given context, centred inside wrap-content frame parameters, and
 * records it on the holder so later guidance actions can reach it.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.internal.module.ui.GuidanceView

/**
 * Function class that creates guidance views.
 *
 * @param presenter The guidance view presenter
 */
internal class CreateProgressBarFunction(private val presenter: GuidanceViewHolder) : (Context) -> View {
    override fun invoke(context: Context): View =
        GuidanceView(context).apply {
            layoutParams =
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER,
                )
            // A side effect: each invoke replaces the holder's previous guidance view reference.
            presenter.guidanceView = this
        }
}
