/*
 * A layout that switches between two states. When expanded, a CardsContainer lays the cards out.
 * When collapsed, a scrollable CardListView shows them under a collapse button. The cards setter
 * pushes one list into both views. setExpanded(false, true) animates the container's cards into a
 * bottom stack and ends with a non-animated collapse. setExpanded(true, true) goes through
 * collapseTo, which moves container cards from the list's on-screen rows to their targets and then
 * finishes with a non-animated expand. Animated paths change cardsContainer.expanded when they
 * start but change this.expanded only when they finish.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.cards

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.module.find.ui.animation.AnimationParams
import com.belritra.datacapture.barcode.internal.module.find.ui.animation.Animations
import com.belritra.datacapture.barcode.internal.module.find.ui.animation.ViewSnapshot
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

internal class CardsLayout(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * The button starts invisible and is only shown while collapsed. Tapping it runs an animated
     * expand.
     */
    private val collapseButton: TextView = TextView(context).apply {
        id = R.id.sc_find_collapse_button
        background = context.getDrawable(R.drawable.sc_collapse_button_background)
        contentDescription =
            context.getString(R.string.sc_barcode_find_collapse_cards_content_description)
        setText(R.string.sc_barcode_find_collapse_cards)
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            context.getDrawable(R.drawable.sc_arrow_down),
            null,
            null,
            null
        )
        compoundDrawablePadding = collapseButtonPadding.value.toInt()
        setPadding(collapseButtonPadding.value.toInt(), 0, collapseButtonPadding.value.toInt(), 0)
        gravity = Gravity.CENTER_VERTICAL
        setOnClickListener {
            if (!expanded) setExpanded(true, true)
        }
        visibility = INVISIBLE
    }

    /**
     * Scroll offsets from the list go to ScrollCallback with this layout.
     */
    private val cardList: CardListView = CardListView(context, null, 0).apply {
        scrollListener = ScrollCallback(this@CardsLayout)
        visibility = INVISIBLE
    }

    private val cardsContainer = CardsContainer(context).apply {
        callback = ContainerCallback(this, this@CardsLayout)
        visibility = VISIBLE
    }

    /**
     * Every assignment re-lays out the container at once, even with an equal list, and refreshes
     * the list's adapter.
     */
    var cards: List<CardData> = emptyList()
        set(value) {
            field = value
            cardsContainer.cards = value
            cardsContainer.layoutCards(value)
            cardList.items = value
            cardList.cardsAdapter.notifyDataSetChanged()
        }

    /**
     * This starts true, matching the initial state of a visible container and an invisible list.
     */
    private var expanded = true

    init {
        // Children are added as list, container, then button, so the button draws above both card
        // views. Both card views sit below the button and are pinned to the parent's bottom.
        addView(cardList, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(BELOW, collapseButton.id)
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        })
        addView(
            cardsContainer,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
                addRule(BELOW, collapseButton.id)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            })
        addView(
            collapseButton,
            LayoutParams(LayoutParams.WRAP_CONTENT, collapseButtonHeight.value.toInt()).apply {
                // NO_ID is -1, the same value as RelativeLayout.TRUE, so these calls switch the
                // verb rules on.
                addRule(ALIGN_PARENT_TOP, NO_ID)
                addRule(CENTER_HORIZONTAL, NO_ID)
            })
    }

    fun setExpanded(expanded: Boolean, animated: Boolean) {
        // While an animation runs, this.expanded still holds the old state. Repeated requests are
        // then absorbed by the cardsContainer.expanded checks below.
        if (expanded == this.expanded) return

        if (animated) {
            // An animated expand is handled by collapseTo(0) with an empty finishing action.
            if (expanded) collapseTo(0) {} else {
                collapseButton.visibility = VISIBLE
                collapseButton.alpha = 0f
                // The button starts transparent at the height of one default card above the
                // bottom. It then animates to full alpha at stackOffset.
                collapseButton.translationY = height.toFloat() - CardView.defaultHeight.cardHeight()
                // The list is reset to its first row, so it matches the stack the animation ends
                // on.
                cardList.setSelection(0)
                cardList.scrollTo(0, 0)
                // Offset of the topmost card when all cards are laid out from the bottom up.
                val stackOffset = max(
                    0,
                    cardsContainer.height - cardsContainer.paddingTop - cardsContainer.paddingBottom +
                        Spacing.value() -
                        (Spacing.value() + CardView.defaultHeight.cardHeight()) * cardsContainer.cards.size
                )
                val snapshot = ViewSnapshot.capture(collapseButton)
                val buttonAnimation = Animations.createAnimation(
                    collapseButton,
                    AnimationParams(
                        1f,
                        snapshot.elevation,
                        snapshot.scaleX,
                        stackOffset.toFloat()
                    )
                )
                if (cardsContainer.expanded) {
                    cardsContainer.expanded = false
                    // Card i moves to i × (cardHeight + spacing) + stackOffset. In the example
                    // above, card 1 ends at 590.
                    val cardAnimations = (0 until cardsContainer.childCount).map { index ->
                        val card = cardsContainer.getChildAt(index) as CardView
                        Animations.createAnimation(
                            card,
                            AnimationParams(
                                1f,
                                CardView.elevation.toFloat(),
                                1f,
                                index.toFloat() *
                                    (CardView.defaultHeight.cardHeight() + Spacing.value()) +
                                    stackOffset
                            )
                        )
                    }
                    // The button follows the same animation progress. When the animation finishes,
                    // the non-animated collapse swaps in the list.
                    cardsContainer.startAnimations(
                        cardAnimations,
                        { buttonAnimation.update(it) },
                        { setExpanded(false, false) }
                    )
                }
            }
        } else {
            if (expanded) {
                this.expanded = true
                cardList.visibility = View.GONE
                cardsContainer.visibility = VISIBLE
                cardsContainer.expanded = true
                cardsContainer.layoutCards(cardsContainer.cards)
                collapseButton.visibility = INVISIBLE
            } else {
                this.expanded = false
                // The list is returned to its top so it starts from the first card.
                cardList.setSelection(0)
                cardList.scrollTo(0, 0)
                cardList.visibility = VISIBLE
                cardsContainer.visibility = View.GONE
                cardsContainer.expanded = false
                cardsContainer.layoutCards(cardsContainer.cards)
                collapseButton.visibility = VISIBLE
                // Alpha is restored because an animated expand leaves the button at 0.
                collapseButton.alpha = 1f
            }
        }
    }

    /**
     * The container is shown in place of the list. Its cards start where the list's visible rows
     * were and animate to collapsedParams. If the card at index child is not the first visible
     * one, it is put in front and fades in one slot above. body runs after the non-animated expand
     * completes.
     */
    private fun collapseTo(child: Int, body: () -> Unit) {
        cardList.visibility = GONE
        cardsContainer.visibility = VISIBLE

        val firstVisible = cardList.firstVisiblePosition
        val last = cardList.lastVisiblePosition

        // This is the first row's offset inside the padding. For example, a top of 38 with
        // paddingTop 8 gives 30, so container cards line up with the rows they replace.
        val offset = cardList.let {
            if (it.childCount == 0) 0 else it.getChildAt(0).top - it.paddingTop
        }

        val snapshot = ViewSnapshot.capture(collapseButton)
        val buttonAnimation = Animations.createAnimation(
            collapseButton,
            AnimationParams(
                0f,
                snapshot.elevation,
                snapshot.scaleX,
                height.toFloat() - CardView.defaultHeight.cardHeight()
            )
        )

        // fling(0) halts any scroll still in progress before the swap.
        cardList.fling(0)
        val visibleIndices = firstVisible..last
        if (!cardsContainer.expanded) {
            cardsContainer.expanded = true
            // The requested card is put in front when it isn't the first visible one.
            val prependChild = child != visibleIndices.first
            val indices = visibleIndices.toMutableList()
            if (prependChild) indices.add(0, child)
            val availableHeight =
                cardsContainer.height - cardsContainer.paddingTop - cardsContainer.paddingBottom
            // This counts the cards that fit in the container, capped at the number of cards. For
            // example, with a height of 1000, spacing 10 and card height 200: ceil(1010 / 210) =
            // ceil(4.8) = 5.
            val stackedCount = min(
                ceil(
                    (Spacing.value() + availableHeight).toFloat() /
                        (Spacing.value() + CardView.defaultHeight.cardHeight())
                ).toInt(),
                cardsContainer.cards.size
            )
            val cardAnimations = indices.mapIndexed { index, cardIndex ->
                val card = cardsContainer.cardAt(index)
                val position = if (prependChild) index - 1 else index
                card.bind(cardsContainer.cards[cardIndex])
                val alpha = if (index == 0 && prependChild) 0f else 1f
                Animations.applyParams(
                    card,
                    AnimationParams(
                        alpha,
                        CardView.elevation.toFloat(),
                        1f,
                        position.toFloat() *
                            (CardView.defaultHeight.cardHeight() + Spacing.value()) +
                            offset
                    )
                )
                Animations.createAnimation(card, cardsContainer.collapsedParams(index, stackedCount))
            }
            cardsContainer.startAnimations(
                cardAnimations,
                { buttonAnimation.update(it) },
                {
                    // The state flags and views are settled before the caller's body runs.
                    setExpanded(true, false)
                    body()
                }
            )
        }
    }

    companion object {
        /**
         * These values are computed on first access and shared by every instance.
         */
        private val collapseButtonHeight = lazy({ 48.dp })
        private val collapseButtonPadding = lazy({ 16.dp })
        private val cardInset = lazy({ 8.dp })
    }
}
