/*
 * Flips the toolbar's expanded state, refreshes its views, then tells any listener the new state.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.toolbar

internal class ToolbarToggleAction(
    private val toolbarView: BarcodeCountToolbarView
) : () -> Unit {
    override fun invoke() {
        toolbarView.isExpanded = !toolbarView.isExpanded
        toolbarView.updateViews()
        toolbarView.listener?.onSelectionChanged(toolbarView.isExpanded)
    }
}
