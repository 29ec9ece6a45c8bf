package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.count.ui.buttons.RedoScanButtonView
import com.belritra.datacapture.barcode.internal.module.extensions.isLandscape
import com.belritra.datacapture.barcode.internal.sdk.count.ui.BarcodeCountViewDefaults

/**
 * Class responsible for presenting and managing the exit/redo scan button in the Barcode Count UI
 * @param layoutHelper The layout helper for handling layout updates
 * @param layout The relative layout container
 */
internal class RedoScanButtonPresenter(
    layoutHelper: BarcodeCountLayoutHelper,
    layout: RelativeLayout,
) : ExitButtonPresenterContract {
    /**
     * Kept as the interface type; only its layout getters are used here.
     */
    val layoutHelper: BarcodeCountViewUiLayoutHelper = layoutHelper
    internal var isVisible = false

    /** The exit button UI component */
    internal var button: RedoScanButtonView? = null

    init {
        // Reads the default exit button description without storing it.
        BarcodeCountViewDefaults.exitButtonContentDescription
    }

    /** Callback to execute when button is clicked */
    internal var onClick: () -> Unit = NoOpAction2()

    /** Text to display on the redo scan button */
    internal var redoScanText: String? = BarcodeCountViewDefaults.redoScanButtonText

    /** The container view presenter for managing button View placement */
    internal val containerPresenter: ViewContainerHelper = ViewContainerHelper(layout)

    /** Updates the button layout and visibility based on device orientation */
    override fun updateLayout() {
        // INVISIBLE, not GONE, so the button keeps its place in the layout while hidden.
        button?.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        button?.layoutParams = createLayoutParams()
    }

    /**
     * Creates a new exit button instance
     * @param context Android context
     * @return Created RedoScanButtonView
     */
    fun createButton(context: Context): RedoScanButtonView {
        // Replaces any previous button reference. The new view stays hidden until updateLayout
        // runs with isVisible set; the listener reads onClick at click time, so later
        // reassignments apply.
        button = RedoScanButtonView(context).apply {
            layoutParams = createLayoutParams()
            visibility = View.INVISIBLE
            setOnClickListener { onClick() }
            label.text = redoScanText ?: BarcodeCountViewDefaults.redoScanButtonText
            contentDescription = BarcodeCountViewDefaults.exitButtonContentDescription
        }
        return button!!
    }

    /** Shows the exit button with current layout */
    override fun showButton() {
        // CreateExitButtonFunction calls createButton, which also updates the button field.
        containerPresenter.addOrReplaceView(
            view = button,
            creator = CreateExitButtonFunction(this),
        )
    }

    /**
     * Creates layout parameters based on current device orientation
     * @return RelativeLayout.LayoutParams configured for current orientation
     */
    private fun createLayoutParams(): RelativeLayout.LayoutParams {
        val context = containerPresenter.container.context
        // Orientation is read per call. Landscape anchors bottom-right with the Y offset as right
        // margin; portrait anchors bottom-left with getBottomOffset as bottom margin and the
        // button margin as left margin.
        return if(context.isLandscape()) {
            RelativeLayout.LayoutParams(
                ButtonConstants.buttonWidth,
                ButtonConstants.buttonHeight,
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                bottomMargin = layoutHelper.getButtonMarginBottom()
                rightMargin = layoutHelper.getYOffset()
            }
        } else {
            RelativeLayout.LayoutParams(
                ButtonConstants.buttonWidth,
                ButtonConstants.buttonHeight,
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                leftMargin = layoutHelper.getButtonMarginBottom()
                bottomMargin = layoutHelper.getBottomOffset()
            }
        }
    }
}
