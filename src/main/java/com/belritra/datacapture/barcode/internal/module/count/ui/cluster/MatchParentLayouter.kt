/*
 * Positions a view by giving it match-parent FrameLayout params in both directions, so it covers
 * its whole parent; the parent itself is never inspected.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.ViewPositioner

internal class MatchParentLayouter : ViewPositioner {
    override fun position(view: View, parent: ViewGroup) {
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        view.layoutParams = layoutParams
    }
}
