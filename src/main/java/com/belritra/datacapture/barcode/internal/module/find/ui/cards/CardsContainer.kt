package com.belritra.datacapture.barcode.internal.module.find.ui.cards

import android.animation.ValueAnimator
import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.internal.module.find.ui.animation.Animation
import com.belritra.datacapture.barcode.internal.module.find.ui.animation.AnimationParams
import com.belritra.datacapture.barcode.internal.module.find.ui.animation.Animations
import kotlin.math.min

/**
 * The cards as a stack at the bottom (while [expanded]), the first card in front and the next ones
 * peeking out above it, and the stage on which CardsLayout animates cards between the stack and the
 * list. A tap on the stack goes to [callback]. Depth, peek, scale step and duration are plain values
 * (the tree gives none).
 */
internal class CardsContainer(context: Context) : FrameLayout(context) {

    var callback: (() -> Unit)? = null
    var cards: List<CardData> = emptyList()
    var expanded = true

    /** The end of the running animation; null when none runs. */
    var endAction: (() -> Unit)? = null

    init {
        setPadding(Spacing.value(), Spacing.value(), Spacing.value(), Spacing.value())
        clipChildren = false
        clipToPadding = false
        setOnClickListener { callback?.invoke() }
    }

    fun cardAt(index: Int): CardView {
        while (childCount <= index) {
            addView(
                CardView(context),
                LayoutParams(LayoutParams.MATCH_PARENT, CardView.defaultHeight.cardHeight(), Gravity.TOP)
            )
        }
        return getChildAt(index) as CardView
    }

    /**
     * One card view per card. Stacked, each goes to its place in the stack; hidden (the list shows the
     * cards), they are cleared, so a later collapse shows only the cards it moves. Nothing moves while
     * an animation runs: its end lays the cards out.
     */
    fun layoutCards(cards: List<CardData>) {
        if (endAction != null) return
        if (childCount > cards.size) removeViews(cards.size, childCount - cards.size)
        cards.forEachIndexed { index, card ->
            val view = cardAt(index)
            view.bind(card)
            if (expanded) Animations.applyParams(view, collapsedParams(index, cards.size)) else view.alpha = 0f
        }
    }

    /** Card [index]'s place in the stack; only the first [stackedCount] (at most 3) cards show. */
    fun collapsedParams(index: Int, stackedCount: Int): AnimationParams {
        val depth = min(index, STACK_DEPTH - 1)
        val front = height - paddingTop - paddingBottom - CardView.defaultHeight.cardHeight()
        return AnimationParams(
            if (index < min(stackedCount, STACK_DEPTH)) 1f else 0f,
            CardView.elevation.toFloat() / (index + 1),
            1f - depth * SCALE_STEP,
            (front - depth * Spacing.value()).toFloat()
        )
    }

    fun startAnimations(animations: List<Animation>, onUpdate: (Float) -> Unit, onEnd: () -> Unit) {
        endAction = onEnd
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = DURATION_MS
            addUpdateListener {
                val fraction = it.animatedValue as Float
                animations.forEach { animation -> animation.update(fraction) }
                onUpdate(fraction)
            }
            addListener(CollapseAnimatorListener(this@CardsContainer, onEnd))
            start()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        layoutCards(cards)
    }

    private companion object {
        const val STACK_DEPTH = 3
        const val SCALE_STEP = 0.05f
        const val DURATION_MS = 300L
    }
}
