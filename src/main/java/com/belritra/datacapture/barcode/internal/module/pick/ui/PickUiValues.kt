package com.belritra.datacapture.barcode.internal.module.pick.ui

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.statusicon.viewholder.DefaultIconInsetProvider

/**
 * Values of the pick UI, computed once on first use: the default is the status icons' 4 dp inset.
 */
internal object PickUiValues {
    @JvmField
    val defaultValue: Lazy<Int> = lazy(DefaultIconInsetProvider)
}
