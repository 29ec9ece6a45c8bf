package com.belritra.datacapture.barcode.internal.module.count.ui.toolbar

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * The count view's settings toolbar: a button that expands it and, while it is expanded, one item per toggle (audio
 * feedback, haptic feedback, strap mode). A toggle is told to the listener; the settings
 * listener gets the toolbar's settings (the colour scheme as it came) whenever the toggles are refreshed.
 */
internal class BarcodeCountToolbarView(context: Context, state: ToolbarState) : LinearLayout(context) {
    var isExpanded = false
    var audioFeedback = state.audioFeedback
    var hapticFeedback = state.hapticFeedback
    var strapMode = state.strapMode
    private val colorScheme = state.colorScheme

    var listener: Listener? = null
        @JvmName("assignListener") private set
    private var settingsListener: SettingsListener? = null
    private var items: List<BarcodeCountToolbarItem> = emptyList()

    init {
        orientation = VERTICAL
        addView(ImageView(context).apply { setOnClickListener { ToolbarToggleAction(this@BarcodeCountToolbarView)() } })
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setSettingsListener(listener: SettingsListener) {
        settingsListener = listener
    }

    /** The items show while expanded (made on the first expand) and hide otherwise. */
    fun updateViews() {
        if (isExpanded && items.isEmpty()) {
            items = listOf(AudioFeedbackToggleAction(this), HapticFeedbackToggleAction(this), StrapModeToggleAction(this)).map { toggle ->
                BarcodeCountToolbarItem(context).also { item ->
                    item.setOnClickListener { toggle() }
                    addView(item)
                }
            }
        }
        items.forEach { it.visibility = if (isExpanded) VISIBLE else GONE }
        refresh()
    }

    /** The items show the toggles' values, and the settings listener gets them. */
    fun refresh() {
        items.zip(listOf(audioFeedback, hapticFeedback, strapMode)).forEach { (item, on) ->
            item.selected = on
            item.applySelection()
        }
        settingsListener?.onSettingsChanged(ToolbarState(audioFeedback, hapticFeedback, strapMode, colorScheme))
    }

    interface Listener {
        fun onSelectionChanged(expanded: Boolean)

        fun onAudioFeedbackChanged(enabled: Boolean)

        fun onHapticFeedbackChanged(enabled: Boolean)

        fun onStrapModeChanged(enabled: Boolean)
    }

    fun interface SettingsListener {
        fun onSettingsChanged(state: ToolbarState)
    }
}

/** The toolbar's settings: audio and haptic feedback, strap mode, and the colour scheme (accessible when true). */
internal data class ToolbarState(
    val audioFeedback: Boolean,
    val hapticFeedback: Boolean,
    val strapMode: Boolean,
    val colorScheme: Boolean,
)
