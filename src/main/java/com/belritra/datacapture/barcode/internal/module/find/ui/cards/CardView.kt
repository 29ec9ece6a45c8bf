package com.belritra.datacapture.barcode.internal.module.find.ui.cards

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.TextView
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * One card of the find view: its [CardData]'s text on a white rounded card. Colours, corner radius
 * and sizes are plain values (the card's layout is not in the tree).
 */
internal class CardView(context: Context) : TextView(context) {

    init {
        background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = Spacing.value().toFloat()
        }
        setTextColor(Color.BLACK)
        gravity = Gravity.CENTER_VERTICAL
        setPadding(Spacing.value() * 2, 0, Spacing.value() * 2, 0)
        height = defaultHeight.cardHeight()
    }

    fun bind(item: CardData) {
        text = item.text
    }

    class CardHeight(private val dp: Int) {
        fun cardHeight(): Int = dp.pxFromDp()
    }

    companion object {
        /** 72 dp tall, 4 dp above the preview: plain values. */
        val defaultHeight = CardHeight(72)
        val elevation: Int
            get() = 4.pxFromDp()
    }
}
