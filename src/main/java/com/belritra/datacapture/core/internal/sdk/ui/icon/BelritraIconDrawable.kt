package com.belritra.datacapture.core.internal.sdk.ui.icon

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import com.belritra.datacapture.core.R
import com.belritra.datacapture.core.ui.icon.BelritraIcon
import com.belritra.datacapture.core.ui.icon.BelritraIconShape
import com.belritra.datacapture.core.ui.icon.BelritraIconType

/**
 * The icon as a drawable: its glyph tinted with iconColor, over a backgroundColor shape when it has one.
 * The glyphs are the core module's hint icons.
 */
fun BelritraIcon.getDrawable(context: Context): Drawable? {
    val glyph = when (icon) {
        BelritraIconType.EXCLAMATION_MARK -> context.getDrawable(R.drawable.sc_ic_hint_exclamation_mark)
        null -> null
    }?.mutate()?.apply { setTint(iconColor) }

    val background = when (backgroundShape) {
        BelritraIconShape.CIRCLE -> GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(backgroundColor)
        }
        null -> null
    }

    return when {
        background == null -> glyph
        glyph == null -> background
        else -> LayerDrawable(arrayOf(background, glyph))
    }
}
