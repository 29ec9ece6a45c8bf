/*
 * Holds a primary and a secondary CountProgressLayout, both centred in a FrameLayout. attachViews
 * creates each view, or reuses it through the container helper, and stores it. The stored views
 * are what GuidanceMessageHelper and GuidanceScaleAction update. The visible flag gates the
 * message helpers; it does not set the views' own visibility.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.view.Gravity
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.internal.module.count.ui.CountProgressLayout
import com.belritra.datacapture.barcode.internal.sdk.count.ui.BarcodeCountViewDefaults
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class UserGuidancePresenter(layout: FrameLayout) :
    GuidancePresenterContract {

    val container = ViewContainerHelper(layout)

    var guidanceView: CountProgressLayout? = null

    var secondaryGuidanceView: CountProgressLayout? = null

    var visible = BarcodeCountViewDefaults.shouldShowUserGuidanceView

    /**
     * Does nothing; the views are updated from outside through the stored fields.
     */
    override fun refresh() {}

    override fun attachViews() {
        container.addOrReplaceView(guidanceView) {
            CountProgressLayout(container.container.context).apply {
                layoutParams =
                    FrameLayout.LayoutParams(
                        100.pxFromDp(),
                        100.pxFromDp(),
                        Gravity.CENTER
                    )
                guidanceView = this
            }
        }
        container.addOrReplaceView(secondaryGuidanceView) {
            CountProgressLayout(container.container.context).apply {
                layoutParams =
                    FrameLayout.LayoutParams(
                        100.pxFromDp(),
                        100.pxFromDp(),
                        Gravity.CENTER
                    )
                // Only the secondary view is created spinning; both views are 100 dp square.
                this.isSpinning = true
                secondaryGuidanceView = this
            }
        }
    }
}
