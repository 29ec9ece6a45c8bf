/*
 * Owns the clear-highlights button in a RelativeLayout. createClearHighlightsButton builds the
 * button hidden and stores it. attachToContainer moves it into the container, or hands
 * ViewContainerHelper a creator when none exists. updateLayout applies visibility, rotation and
 * layout params that depend on orientation. The stored text and content description are copied
 * into each new button, so they must be set before it is built; setListButtonContentDescription
 * also updates a button that already exists.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.count.ui.ClearHighlightsButton
import com.belritra.datacapture.barcode.internal.module.extensions.isLandscape
import com.belritra.datacapture.barcode.internal.sdk.count.ui.BarcodeCountViewDefaults

internal class ClearHighlightsButtonHolder(
    layoutHelper: BarcodeCountLayoutHelper,
    layout: RelativeLayout
) : ClearHighlightsHolderContract {

    /**
     * Null until createClearHighlightsButton runs; the setter and updateLayout touch the view only
     * once it is set.
     */
    var clearHighlightsButton: ClearHighlightsButton? = null
    private val layoutHelper: BarcodeCountViewUiLayoutHelper = layoutHelper
    private var shouldShowButton = BarcodeCountViewDefaults.shouldShowClearHighlightsButton
    private var contentDescription = BarcodeCountViewDefaults.listButtonContentDescription
    val viewContainer = ViewContainerHelper(layout)
    /**
     * The button's listener reads this property on every click rather than capturing it, so a new
     * value also reaches a button already built.
     */
    private var onClick: () -> Unit = NoOpAction
    private var buttonText = BarcodeCountViewDefaults.clearHighlightsButtonText

    fun setListButtonContentDescription(value: String) {
        contentDescription = value
        clearHighlightsButton?.contentDescription = value
    }

    fun createClearHighlightsButton(context: Context): ClearHighlightsButton {
        val button = ClearHighlightsButton(context).apply {
            layoutParams = createLayoutParams()
            clearHighlightsButton?.rotation = if (viewContainer.container.context.isLandscape()) {
                270f
            } else {
                0f
            }
            // Stays invisible until updateLayout runs with shouldShowButton true.
            visibility = View.INVISIBLE
            setOnClickListener {
                onClick()
            }
            clearLabel.text = buttonText
            this.contentDescription = this@ClearHighlightsButtonHolder.contentDescription
        }
        clearHighlightsButton = button
        return button
    }

    /**
     * Orientation is read at call time, so this must run again after a rotation for the button to
     * be turned to 270 or 0 degrees and re-pinned.
     */
    override fun updateLayout() {
        clearHighlightsButton?.visibility = if (shouldShowButton) View.VISIBLE else View.INVISIBLE
        if (shouldShowButton) {
            clearHighlightsButton?.rotation = if (viewContainer.container.context.isLandscape()) {
                270f
            } else {
                0f
            }
        }
        clearHighlightsButton?.layoutParams = createLayoutParams()

        // In landscape the rotated button has its width and height swapped, so its end margin is offset
        clearHighlightsButton?.let {
            val params = createLayoutParams()
            if (viewContainer.container.context.isLandscape()) {
                // Example: a button 200 wide and 80 high gives yTrans (200 - 80) / 2 = 60, so a
                // bottom spacing of 48 becomes a marginEnd of -12. Before the first layout pass,
                // width and height are 0 and no offset applies.
                val yTrans = (it.width - it.height) / 2
                params.marginEnd -= yTrans
            }
            it.layoutParams = params
        }
    }

    override fun attachToContainer() {
        viewContainer.addOrReplaceView(clearHighlightsButton, CreateLayoutViewFunction(this))
    }

    /**
     * Built fresh on each call from the current orientation. Landscape centres the button
     * vertically at the parent end, with the bottom spacing as end margin. Portrait centres it
     * horizontally at the bottom, with the same spacing as bottom margin.
     */
    private fun createLayoutParams(): RelativeLayout.LayoutParams {
        val params: RelativeLayout.LayoutParams
        val context = viewContainer.container.context
        if (context.isLandscape()) {
            params = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                addRule(RelativeLayout.CENTER_VERTICAL)
                addRule(RelativeLayout.ALIGN_PARENT_END)
                marginEnd = layoutHelper.getBottomSpacing()
            }
        } else {
            params = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                addRule(RelativeLayout.CENTER_HORIZONTAL)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                bottomMargin = layoutHelper.getBottomSpacing()
            }
        }
        return params
    }
}
