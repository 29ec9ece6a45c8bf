/*
 * Owns the exit button inside a RelativeLayout. attachView creates a StatusModeButton, hidden and
 * disabled, or reuses the existing one through the container helper. updateVisibility later shows
 * or hides the button and reapplies its position. Placement depends on orientation: top end in
 * landscape, bottom end in portrait. The description and the state listener are kept here, so
 * values set before the button exists still reach it.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.view.View
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.count.ui.StatusModeButton
import com.belritra.datacapture.barcode.internal.module.extensions.isLandscape
import com.belritra.datacapture.barcode.internal.sdk.count.ui.BarcodeCountViewDefaults

internal class StatusModeButtonPresenter(
    private val helper: BarcodeCountViewUiLayoutHelper,
    layout: RelativeLayout
) :
    ExitButtonView {
    val container = ViewContainerHelper(layout)

    /**
     * Defaults from BarcodeCountViewDefaults; a change reaches the button only when
     * updateVisibility is called.
     */
    var visible = BarcodeCountViewDefaults.shouldShowExitButton

    private var exitButtonDescription =
        BarcodeCountViewDefaults.statusModeButtonContentDescription

    /**
     * Passed to the button's constructor at creation; changing it afterwards does not update an
     * existing button from here.
     */
    var enabled = true
    var stateListener: Function2<Boolean, Boolean, Unit> = NoOpStateListener

    var exitButton: StatusModeButton? = null

    /**
     * Updates an attached button; attachView applies the stored description.
     */
    fun setDescription(value: String) {
        exitButtonDescription = value
        exitButton?.contentDescription = value
    }

    override fun updateVisibility() {
        exitButton?.visibility =
            if (visible) View.VISIBLE else View.INVISIBLE
        if (visible) exitButton?.layoutParams = createLayoutParams()
        exitButton?.layoutParams = createLayoutParams()
    }

    override fun attachView() {
        container.addOrReplaceView(exitButton) {
            StatusModeButton(
                container.container.context,
                enabled,
                // Reads the listener at call time so a later replacement takes effect
                { first, second -> stateListener(first, second) }
            ).apply {
                layoutParams = createLayoutParams()
                // A new button starts hidden and disabled; updateVisibility and
                // ExitButtonEnableAction change these states later.
                visibility = View.INVISIBLE
                isEnabled = false
                contentDescription = exitButtonDescription
                id = ViewHolderConstants.STATUS_MODE_BUTTON_ID
                exitButton = this
            }
        }
    }

    private fun createLayoutParams(): RelativeLayout.LayoutParams {
        // Landscape pins the button to the parent's top end, with the top margin from
        // getInterpolatedMargin and the end margin from getBottomSpacing. Portrait pins it to the
        // bottom end, with the fixed default end margin and getBottomSpacing as the bottom margin.
        return if ((container.container as RelativeLayout).context.isLandscape()) {
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                topMargin = helper.getInterpolatedMargin()
                addRule(RelativeLayout.ALIGN_PARENT_END)
                marginEnd = helper.getBottomSpacing()
            }
        } else {
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_END)
                marginEnd = ViewHolderConstants.DEFAULT_MARGIN
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                bottomMargin = helper.getBottomSpacing()
            }
        }
    }
}
