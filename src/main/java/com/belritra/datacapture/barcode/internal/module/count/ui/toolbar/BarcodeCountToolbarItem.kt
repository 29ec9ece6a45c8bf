/*
 * A toolbar entry inflated from a layout holding an icon and a title, whose look follows the
 * selected flag. Callers set selected and the two texts, then call applySelection, which tints
 * icon and title and shows the matching text; changing the fields alone does not redraw.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.toolbar

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belritra.datacapture.barcode.R
import app.guard.L

internal class BarcodeCountToolbarItem
constructor(context: Context) : LinearLayout(context) {

    companion object {
        /**
         * Tint for the selected state, parsed once from the string returned by L.a.
         */
        private val selectedColor = Color.parseColor(L.a(2427))
        private val unselectedColor = Color.WHITE
    }

    private val icon: ImageView
    private val title: TextView

    @JvmField
    var selected = false
    var selectedText: String = ""
    var unselectedText: String = ""

    init {
        val root = View.inflate(context, R.layout.sc_barcode_count_toolbar_item, this)
        icon = root.findViewById<ImageView>(R.id.icon)!!
        title = root.findViewById<TextView>(R.id.title)!!
    }

    fun applySelection() {
        if (selected) {
            icon.isSelected = true
            icon.setColorFilter(selectedColor)
            title.setTextColor(selectedColor)
            title.text = selectedText
        } else {
            icon.isSelected = false
            icon.setColorFilter(unselectedColor)
            title.setTextColor(unselectedColor)
            title.text = unselectedText
        }
    }
}
