/*
 * Adapts ListButtonPresenter to a (Context) -> ListButton function, so each list button built this
 * way is also recorded by the presenter.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.content.Context
import com.belritra.datacapture.barcode.internal.module.count.ui.ListButton

internal class ListButtonCreator(
    private val factory: ListButtonPresenter
) : (Context) -> ListButton {

    override operator fun invoke(context: Context): ListButton {
        return factory.createListButton(context)
    }
}
