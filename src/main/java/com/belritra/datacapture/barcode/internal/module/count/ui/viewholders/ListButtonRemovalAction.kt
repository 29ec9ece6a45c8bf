/*
 * Posted by updateCount when the badge differs: on the main thread it sets the list button's badge
 * to the new count, then calls the caller's callback.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.view.ViewGroup

internal class ListButtonRemovalAction(
    private val presenter: ListButtonPresenter,
    private val index: Int,
    private val callback: () -> Unit
) : (ViewGroup) -> Unit {

    override operator fun invoke(viewGroup: ViewGroup) {
        presenter.listButton?.setCount(index)

        this.callback()
    }
}
