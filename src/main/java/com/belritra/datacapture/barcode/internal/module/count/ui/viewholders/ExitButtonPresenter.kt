/*
 * Builds, places and shows the exit button of the count view inside a RelativeLayout.
 * createExitButton makes the button hidden, wires its clicks to the replaceable onClick and stores
 * it in exitButton. attachView passes that stored button to ViewContainerHelper.addOrReplaceView,
 * along with a provider that can make a new one. updateVisibility then shows or hides the stored
 * button according to shouldShowExitButton and recomputes its layout params, so it follows the
 * current orientation. Setting description also updates a button that already exists.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.count.ui.SingleScanButton
import com.belritra.datacapture.barcode.internal.module.extensions.isLandscape
import com.belritra.datacapture.barcode.internal.sdk.count.ui.BarcodeCountViewDefaults

internal class ExitButtonPresenter(
    layoutHelper: BarcodeCountLayoutHelper,
    container: RelativeLayout,
) : ExitPresenterContract {

    val layoutHelper: BarcodeCountViewUiLayoutHelper = layoutHelper

    /**
     * Null until createExitButton runs; every later update goes through this reference, so updates
     * made before then have no effect on any view.
     */
    private var exitButton: SingleScanButton? = null

    var shouldShowExitButton: Boolean = BarcodeCountViewDefaults.shouldShowExitButton
    var description: String = BarcodeCountViewDefaults.singleScanButtonContentDescription
        set(value) {
            field = value
            // Pushes the new text to a live button; a button built later picks it up in
            // createExitButton.
            exitButton?.contentDescription = value
        }

    /**
     * Called on each tap; assigning a new handler takes effect at once, because the click listener
     * reads this property when the tap happens.
     */
    var onClick: () -> Unit = NoOpAction9

    internal val container: ViewContainerHelper = ViewContainerHelper(container)

    internal fun createExitButton(context: Context): SingleScanButton {
        return SingleScanButton(context).apply {
            layoutParams = createLayoutParams()
            // Starts hidden; updateVisibility decides when it appears.
            visibility = View.INVISIBLE
            setOnClickListener {
                onExitButtonClicked(this@ExitButtonPresenter, it)
            }
            contentDescription = description
            id = ButtonConstants.singleScanButtonId
        }.also {
            exitButton = it
        }
    }

    override fun updateVisibility() {
        // INVISIBLE rather than GONE keeps the button's space in the RelativeLayout.
        exitButton?.visibility = if (shouldShowExitButton) View.VISIBLE else View.INVISIBLE
        if (shouldShowExitButton) exitButton?.layoutParams = createLayoutParams()
        exitButton?.layoutParams = createLayoutParams()
    }

    override fun attachView() {
        container.addOrReplaceView(exitButton, ExitButtonViewProvider(this))
    }

    private fun createLayoutParams(): RelativeLayout.LayoutParams {
        // Orientation is read from the container's context on each call, so params built after a
        // rotation match the new orientation.
        val context = (container.container as RelativeLayout).context

        // Landscape pins the button to the bottom-end corner using the interpolated margin below
        // and the bottom spacing at the end. Portrait pins it to the bottom-start corner with a
        // fixed start margin and the bottom spacing below.
        return when (context.isLandscape()) {
            true -> {
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    bottomMargin = layoutHelper.getInterpolatedMargin()
                    addRule(RelativeLayout.ALIGN_PARENT_END)
                    marginEnd = layoutHelper.getBottomSpacing()
                }
            }
            false -> {
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_START)
                    marginStart = ButtonConstants.exitButtonMarginStart
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    bottomMargin = layoutHelper.getBottomSpacing()
                }
            }
        }
    }

    companion object {
        private fun onExitButtonClicked(presenter: ExitButtonPresenter, view: View) {
            presenter.onClick()
        }
    }
}
