/*
 * Shows a full-screen SplashView over the given frame layout and keeps it sized to the camera
 * preview. showSplash builds the view through the container helper and records it in splashView,
 * which updateLayout and view both read. Before that first call both see null, and updateLayout
 * does nothing. The layout helper supplies the container size and available height that the view
 * scales its card to. stateRenderer takes the view off the layer when a hidden state is rendered.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.mappingflow

import android.view.ViewGroup
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.internal.module.count.ui.viewholders.BarcodeCountLayoutHelper
import com.belritra.datacapture.barcode.internal.module.count.ui.viewholders.BarcodeCountViewUiLayoutHelper
import com.belritra.datacapture.barcode.internal.module.count.ui.viewholders.ViewContainerHelper

internal class SplashFlowController(layout: FrameLayout, layoutHelper: BarcodeCountLayoutHelper) :
    MappingFlowController {

    private val layoutHelper: BarcodeCountViewUiLayoutHelper

    private val container: ViewContainerHelper
    private var splashView: SplashView? = null

    val view: SplashView?
        get() = splashView

    /** Hidden = taken off the layer, as the timed guidance is. */
    val stateRenderer = StateRenderer<SplashView, SplashHiddenState> { view, _ ->
        container.removeViewWithDestructor(view, NoOpAction)
    }

    init {
        this.layoutHelper = layoutHelper
        this.container = ViewContainerHelper(layout)
    }

    override fun updateLayout() {
        val availableHeight = layoutHelper.getAvailableHeight()
        splashView?.fitSubviewToPreview(layoutHelper.getContainerSize(), availableHeight)
    }

    override fun showSplash() {
        container.addOrReplaceView(splashView) {
            SplashView(container.container.context).apply {
                this.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                splashView = this
            }
        }
    }
}
