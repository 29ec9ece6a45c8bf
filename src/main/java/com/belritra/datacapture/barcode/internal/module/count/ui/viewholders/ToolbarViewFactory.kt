/*
 * Builds the count toolbar view. It reads four toggles from the presenter's preferences into a
 * ToolbarState; each toggle defaults to false when its key is absent. It places the view full
 * width at the top of a FrameLayout and wires two listeners. The created view is also stored on
 * the presenter so that later updates can reach it.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.internal.module.count.ui.toolbar.BarcodeCountToolbarView
import com.belritra.datacapture.barcode.internal.module.count.ui.toolbar.ToolbarState

internal class ToolbarViewFactory(private val presenter: ToolbarPresenter) : (Context) -> View {
    override fun invoke(context: Context): View {
        return BarcodeCountToolbarView(
            context,
            ToolbarState(
                audioFeedback = presenter.preferences.getBoolean("barcode_count_toolbar_audio_feedback_key", false),
                hapticFeedback = presenter.preferences.getBoolean("barcode_count_toolbar_haptic_feedback_key", false),
                strapMode = presenter.preferences.getBoolean("barcode_count_toolbar_strap_mode_key", false),
                colorScheme = presenter.preferences.getBoolean("barcode_count_toolbar_color_scheme_key", false)
            )
        ).apply {
            layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.TOP
                }
            // Settings changes go to a ToolbarListener built on the presenter.
            this.setSettingsListener(ToolbarListener(presenter))
        }.also { view ->
            presenter.toolbar = view
            // The presenter's own listener is set only after the view has been stored on the
            // presenter.
            view.setListener(presenter.listener)
        }
    }
}
