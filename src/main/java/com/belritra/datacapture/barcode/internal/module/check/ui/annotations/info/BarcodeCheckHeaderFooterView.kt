/*
 * Shows one header or footer strip of an info annotation as a horizontal, centered row with an
 * icon followed by a text. The init block creates both child views once, and each bindHolder call
 * restyles them from a data holder. A null holder hides the whole view, and any other holder shows
 * it again. The icon size and the icon-to-text gap come from lazily computed companion values that
 * every instance shares.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.info

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.check.ui.annotations.BarcodeCheckHeaderFooterElementDataHolder
import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationWidthPreset
import com.belritra.datacapture.core.extensions.addRippleForeground
import com.belritra.datacapture.core.internal.sdk.ui.icon.getDrawable
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * Built only in code from a Context, so the lint check for XML inflation constructors is
 * suppressed.
 */
@SuppressLint("ViewConstructor")
internal class BarcodeCheckHeaderFooterView(context: Context) : LinearLayout(context) {

    private val iconView: ImageView
    private val textView: TextView

    /**
     * Can be called again with a new holder: the icon margin, foreground and visibility are reset
     * on each call, so a later holder does not inherit them from an earlier one.
     */
    fun bindHolder(holder: BarcodeCheckHeaderFooterElementDataHolder?) {
        if (holder == null) {
            visibility = View.GONE
            return
        }

        textView.apply {
            text = holder.text
            typeface = holder.typeface
            textSize = holder.textSize
            setTextColor(holder.textColor)
        }
        if (!holder.isEntireAnnotationTappable) {
            contentDescription = resources.getString(
                R.string.sc_barcode_check_annotation_info_header_footer_content_description,
                holder.text
            )
        }

        val icon = iconView.apply {
            if (holder.icon != null) {
                setImageDrawable(holder.icon.getDrawable(context))
                isVisible = true
            } else {
                isVisible = false
                // Also clears the old drawable, so a hidden icon keeps no image from an earlier
                // holder.
                setImageDrawable(null)
            }
        }

        val hasText = !holder.text.isNullOrEmpty()
        val hasIcon = holder.icon != null
        val iconParams = icon.layoutParams as? LayoutParams
        // Resets the margin first, so a rebind with only text or only an icon drops the gap left
        // by an earlier bind.
        iconParams?.let {
            it.rightMargin = 0
        }

        if (hasText && hasIcon 
            && iconParams != null) {
            // If there is a text let's give some space between them.
            iconParams.rightMargin = iconMargin
        }

        setOnClickListener { holder.elementTapped.invoke() }
        // Must follow setOnClickListener, which marks the view clickable. When the whole
        // annotation is tappable, this turns clickability back off so this strip does not take the
        // tap.
        isClickable = !holder.isEntireAnnotationTappable
        if(isClickable) {
            addRippleForeground()
        } else {
            // Removes a ripple added by an earlier bind.
            foreground = null
        }

        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Padding depends on the width preset and, for the medium preset, on header or footer.
        val horizontalPadding = when (holder.width) {
            BarcodeCheckInfoAnnotationWidthPreset.SMALL -> 6.pxFromDp()
            // For example, MEDIUM gives 8dp by 6dp for a header but 14dp by 12dp for a footer, the
            // same as LARGE.
            BarcodeCheckInfoAnnotationWidthPreset.MEDIUM -> if (holder.isHeader) 8.pxFromDp() else 14.pxFromDp()
            BarcodeCheckInfoAnnotationWidthPreset.LARGE -> 14.pxFromDp()
        }

        val verticalPadding = when (holder.width) {
            BarcodeCheckInfoAnnotationWidthPreset.SMALL -> 7.pxFromDp()
            BarcodeCheckInfoAnnotationWidthPreset.MEDIUM -> if (holder.isHeader) 6.pxFromDp() else 12.pxFromDp()
            BarcodeCheckInfoAnnotationWidthPreset.LARGE -> 12.pxFromDp()
        }

        setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )

        setBackgroundColor(holder.backgroundColor)
        // Undoes a GONE set by an earlier null holder.
        visibility = View.VISIBLE
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // Added before the text, so the icon sits to its left.
        iconView = ImageView(context).also {
            addView(it,
                LayoutParams(
                    iconSize, iconSize
                )
            )
        }
        textView = TextView(context).also {
            addView(it, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    companion object {
        /**
         * The provider instances serve as lazy initializers, so each dp value is converted once
         * and shared by all views.
         */
        private val iconSize by lazy(IconSizeProvider.instance)
        private val iconMargin by lazy(MarginSizeProvider.instance)
    }
}
