/*
 * Owns the exit button in a RelativeLayout and keeps it in line with the holder's state.
 * attachToContainer passes exitButton to ViewContainerHelper.addOrReplaceView. When exitButton is
 * null, ExitButtonViewCreator calls ExitButtonFactory2, which calls createExitButton, and that
 * stores the new button back in exitButton. Changes to shouldShowButton or isActive reach an
 * existing button only when updateLayout runs. Description and text have their own paths that
 * update it directly.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.extensions.isLandscape
import com.belritra.datacapture.barcode.internal.module.ui.exitbutton.ExitButtonLayout
import com.belritra.datacapture.barcode.internal.sdk.count.ui.BarcodeCountViewDefaults

internal class ExitButtonHolder(
    layoutHelper: BarcodeCountLayoutHelper,
    layout: RelativeLayout
) : ExitButtonHolderContract {

    /**
     * Filled in by createExitButton; null until then.
     */
    var exitButton: ExitButtonLayout? = null
    private val layoutHelper: BarcodeCountViewUiLayoutHelper = layoutHelper
    var shouldShowButton = BarcodeCountViewDefaults.shouldShowExitButton

    private var exitButtonContentDescription: String?

    init {
        exitButtonContentDescription = BarcodeCountViewDefaults.exitButtonContentDescription
    }

    val viewContainer = ViewContainerHelper(layout)
    /**
     * Does nothing by default; the listener reads this property on each click, so replacing it
     * also works for a button already built.
     */
    var onClick: () -> Unit = NoOpAction9
    /**
     * Null makes the button show the default exit text instead.
     */
    var buttonText: String? = BarcodeCountViewDefaults.exitButtonText
    /**
     * Picks the ripple background's drawable level: 1 while active, 0 otherwise.
     */
    var isActive = true

    /**
     * Updates an existing button; createExitButton applies the stored description.
     */
    fun setExitButtonContentDescription(value: String) {
        exitButtonContentDescription = value
        exitButton?.contentDescription = value
    }

    fun createExitButton(context: Context): ExitButtonLayout {
        val button = ExitButtonLayout(
            context = context
        ).apply {
            layoutParams = createLayoutParams()
            // Stays invisible until updateLayout runs with shouldShowButton true.
            visibility = View.INVISIBLE
            setOnClickListener {
                onClick()
            }
            val text = buttonText
            if (text == null) {
                labelView.setText(BarcodeCountViewDefaults.exitButtonText)
            } else {
                labelView.text = text
            }
            contentDescription = exitButtonContentDescription
            if (isActive) {
                rippleView.background.level = 1
            } else {
                rippleView.background.level = 0
            }
        }
        exitButton = button
        return button
    }

    /**
     * Reapplies visibility, orientation-based params and ripple level; does nothing to a view
     * while exitButton is null.
     */
    override fun updateLayout() {
        exitButton?.visibility = if (shouldShowButton) View.VISIBLE else View.INVISIBLE
        exitButton?.layoutParams = createLayoutParams()
        exitButton?.apply {
            if (isActive) {
                rippleView.background.level = 1
            } else {
                rippleView.background.level = 0
            }
        }
    }

    override fun attachToContainer() {
        viewContainer.addOrReplaceView(exitButton, ExitButtonViewCreator(this))
    }

    /**
     * Example: with a button margin of 24 and a y offset of 16, landscape gives top margin 24 and
     * right margin 16, while portrait gives right margin 24 and bottom margin 16. The size is
     * always the fixed ButtonConstants width and height.
     */
    private fun createLayoutParams(): RelativeLayout.LayoutParams {
        val params: RelativeLayout.LayoutParams
        val context = viewContainer.container.context
        // Margins swap with orientation: landscape uses buttonMarginBottom on top and yOffset at
        // the right, portrait the reverse.
        if (context.isLandscape()) {
            params = RelativeLayout.LayoutParams(
                ButtonConstants.buttonWidth,
                ButtonConstants.buttonHeight
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                topMargin = layoutHelper.getButtonMarginBottom()
                rightMargin = layoutHelper.getYOffset()
            }
        } else {
            params = RelativeLayout.LayoutParams(
                ButtonConstants.buttonWidth,
                ButtonConstants.buttonHeight
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                rightMargin = layoutHelper.getButtonMarginBottom()
                bottomMargin = layoutHelper.getYOffset()
            }
        }
        return params
    }
}
