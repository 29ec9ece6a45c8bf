package com.belritra.datacapture.core.internal.sdk.ui.hint

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/**
 * The layer a view shows its hints in, over its content (the count view's hint layer, the map
 * editor's hints). [implementation] makes the standard one, a layer that is itself the view.
 */
interface HintHolderV2 {
    fun asView(): View

    companion object {
        @JvmStatic
        fun implementation(context: Context): HintHolderV2 = HintLayer(context)
    }
}

private class HintLayer(context: Context) : FrameLayout(context), HintHolderV2 {
    override fun asView(): View = this
}
