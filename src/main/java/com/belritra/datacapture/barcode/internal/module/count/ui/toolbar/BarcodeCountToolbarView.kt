package com.belritra.datacapture.barcode.internal.module.count.ui.toolbar

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * The count view's settings toolbar: a button that expands it and, while it is expanded, one item per toggle (first:
 * audio feedback, second: haptic feedback, third: strap mode). A toggle is told to the listener; the settings
 * listener gets the toolbar's settings (the colour scheme as it came) whenever the toggles are refreshed.
 */
internal class BarcodeCountToolbarView(context: Context, state: ToolbarState) : LinearLayout(context) {
    var isExpanded = false
    var first = state.audioFeedback
    var second = state.hapticFeedback
    var third = state.strapMode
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
            items = listOf(ViewToggleAction(this), ViewToggleAction2(this), ViewToggleAction3(this)).map { toggle ->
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
        items.zip(listOf(first, second, third)).forEach { (item, on) ->
            item.selected = on
            item.applySelection()
        }
        settingsListener?.onSettingsChanged(ToolbarState(first, second, third, colorScheme))
    }

    interface Listener {
        fun onSelectionChanged(expanded: Boolean)

        fun onFirstChanged(enabled: Boolean)

        fun onSecondChanged(enabled: Boolean)

        fun onThirdChanged(enabled: Boolean)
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
