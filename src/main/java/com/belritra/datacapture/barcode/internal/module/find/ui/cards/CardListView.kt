/*
 * A ListView that shows cards stacked from the bottom, using Spacing.value() as divider height,
 * fading-edge length and padding. Rows come from CardsAdapter, which reads items on every call.
 * Touches above the first card are left to views underneath. Each scroll reports an estimated
 * offset through scrollListener.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.cards

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.AbsListView
import android.widget.ListView

internal class CardListView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ListView(context, attrs, defStyleAttr), AbsListView.OnScrollListener {

    /**
     * The adapter reads items live, so after assigning items callers must call
     * notifyDataSetChanged, as CardsLayout does.
     */
    internal val cardsAdapter = CardsAdapter(this)

    var items: List<CardData> = emptyList()
    internal var scrollListener: ((Int) -> Unit)? = null

    internal val clickListener = View.OnClickListener { }

    init {
        setAdapter(cardsAdapter)
        setVerticalFadingEdgeEnabled(true)
        clipChildren = false
        clipToPadding = false
        isStackFromBottom = true
        isVerticalScrollBarEnabled = false
        divider = null
        setDividerHeight(Spacing.value())
        selector = context.getDrawable(android.R.color.transparent)
        setFadingEdgeLength(Spacing.value())
        setPadding(Spacing.value(), Spacing.value(), Spacing.value(), Spacing.value())
        setOnScrollListener(this)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // With the first row shown, a touch above its top lands in the empty space left by
        // stacking from the bottom. Returning false lets views beneath handle it.
        if (childCount != 0 && firstVisiblePosition <= 0) {
            getChildAt(0)?.let {
                if (ev.y.toInt() < it.top) {
                    return false
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {}

    override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int,
                          totalItemCount: Int) {
        scrollListener?.let {
            // The estimate treats every row as having the first child's height. For example, with
            // first position 2, height 100, top -30 and paddingTop 8, it gives 30 + 200 + 8 = 238.
            // An empty list reports 0.
            val firstChild = if (childCount == 0) 0 else {
                var top = -getChildAt(0).top
                top += firstVisiblePosition * getChildAt(0).height
                top + paddingTop
            }
            it.invoke(firstChild)
        }
    }
}
