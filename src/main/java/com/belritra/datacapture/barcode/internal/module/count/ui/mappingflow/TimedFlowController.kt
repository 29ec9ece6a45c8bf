/*
 * Shows a full-screen MappingView over the given frame layout, and removes it when timeoutRunnable
 * runs or when stateRenderer renders a StepBackHiddenState. showTimed creates the view through the
 * container helper and stores it in mappingView, which updateLayout and view read. updateLayout
 * does nothing until that first call. Sizing comes from the layout helper's container size and
 * available height, which are passed to the view's fitSubviewToPreview.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.mappingflow

import android.view.ViewGroup
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.internal.module.count.ui.viewholders.BarcodeCountLayoutHelper
import com.belritra.datacapture.barcode.internal.module.count.ui.viewholders.BarcodeCountViewUiLayoutHelper
import com.belritra.datacapture.barcode.internal.module.count.ui.viewholders.ViewContainerHelper
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class TimedFlowController(layout: FrameLayout, layoutHelper: BarcodeCountLayoutHelper) :
    GuidanceViewHolder {

    companion object {
        val displayDuration = 4.toDuration(DurationUnit.SECONDS)
    }

    private val layoutHelper: BarcodeCountViewUiLayoutHelper

    private val container: ViewContainerHelper

    private var mappingView: MappingView? = null
    /**
     * Runs hideMapping, which removes the current view through the container with NoOpAction, the
     * same call stateRenderer makes.
     */
    val timeoutRunnable = Runnable { hideMapping() }

    val view: MappingView?
        get() = mappingView

    val stateRenderer = StateRenderer<MappingView, StepBackHiddenState> { view, _ ->
        container.removeViewWithDestructor(view, NoOpAction)
    }

    init {
        this.layoutHelper = layoutHelper
        this.container = ViewContainerHelper(layout)
    }

    override fun updateLayout() {
        val availableHeight = layoutHelper.getAvailableHeight()
        mappingView?.fitSubviewToPreview(layoutHelper.getContainerSize(), availableHeight)
    }

    private fun hideMapping() {
        container.removeViewWithDestructor(mappingView, NoOpAction)
    }

    override fun showTimed() {
        container.addOrReplaceView(mappingView) {
            MappingView(container.container.context).apply {
                this.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                mappingView = this
            }
        }
    }

}
