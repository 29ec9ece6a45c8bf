/*
 * An adapter that serves the owning CardListView's items, so its count and rows follow whatever
 * list was last assigned there. It reuses a recycled CardView when one is offered and rebinds it
 * to the row's data.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.cards

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

internal class CardsAdapter(private val listView: CardListView) : BaseAdapter() {
    /**
     * Ids are positions, so an id does not stay with a card once the list changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int = listView.items.count()

    override fun getItem(position: Int): Any {
        return listView.items[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position) as CardData
        val view = convertView as? CardView ?: CardView(parent.context).apply {
            elevation = CardView.elevation.toFloat()
            // Clicks on a new row are forwarded to the list's clickListener.
            setOnClickListener { listView.clickListener.onClick(it) }
        }
        view.bind(item)
        return view
    }
}
