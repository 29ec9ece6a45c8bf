package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.content.SharedPreferences
import com.belritra.datacapture.barcode.internal.module.count.ui.toolbar.BarcodeCountToolbarView
import com.belritra.datacapture.barcode.internal.module.count.ui.toolbar.ToolbarState

/** The count view's toolbar, made from the settings kept in the preferences; its toggles go to the listener. */
internal class ToolbarPresenter(
    val preferences: SharedPreferences,
    val listener: BarcodeCountToolbarView.Listener?,
) {
    var toolbar: BarcodeCountToolbarView? = null

    companion object {
        /** A file of its own for the toolbar's keys (nothing in the tree names one). */
        const val PREFERENCES_NAME = "barcode-count-toolbar"
    }
}

/** Keeps the toolbar's settings in the presenter's preferences, under the keys the toolbar is made from. */
internal class ToolbarListener(private val presenter: ToolbarPresenter) : BarcodeCountToolbarView.SettingsListener {
    override fun onSettingsChanged(state: ToolbarState) {
        presenter.preferences.edit()
            .putBoolean("barcode_count_toolbar_audio_feedback_key", state.audioFeedback)
            .putBoolean("barcode_count_toolbar_haptic_feedback_key", state.hapticFeedback)
            .putBoolean("barcode_count_toolbar_strap_mode_key", state.strapMode)
            .putBoolean("barcode_count_toolbar_color_scheme_key", state.colorScheme)
            .apply()
    }
}
