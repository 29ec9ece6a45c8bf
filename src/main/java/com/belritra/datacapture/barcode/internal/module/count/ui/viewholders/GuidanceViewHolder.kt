/*
 * Holds the guidance view and its show flag for a FrameLayout. attachGuidanceView hands the
 * current view to ViewContainerHelper, with a CreateProgressBarViewFunction creator for when there
 * is none. clearState has nothing to reset.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.widget.FrameLayout
import com.belritra.datacapture.barcode.internal.module.ui.GuidanceView
import com.belritra.datacapture.barcode.internal.sdk.count.ui.BarcodeCountViewDefaults

internal class GuidanceViewHolder(layout: FrameLayout) : GuidanceHolderContract {
    var guidanceView: GuidanceView? = null
    var shouldShowGuidance = BarcodeCountViewDefaults.shouldShowUserGuidanceView

    val viewContainer = ViewContainerHelper(layout)

    override fun clearState() {
        // Nothing to do
    }

    override fun attachGuidanceView() {
        viewContainer.addOrReplaceView(guidanceView, CreateProgressBarViewFunction(this))
    }
}
