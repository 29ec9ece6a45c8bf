package com.belritra.datacapture.barcode.check.ui.annotations

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.check.ui.BarcodeCheckViewDefaults
import com.belritra.datacapture.barcode.check.ui.annotations.popover.BarcodeCheckPopoverAnnotationButton
import com.belritra.datacapture.barcode.check.ui.annotations.popover.BarcodeCheckPopoverAnnotationListener
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.module.check.ui.annotations.popover.PopoverPresenter
import com.belritra.datacapture.barcode.internal.module.ui.popover.Popover
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * Popover annotation with a row of buttons. Button and tappability changes only set a flag, and
 * the buttons are rebuilt on the next update call.
 */
class BarcodeCheckPopoverAnnotation(
    private val context: Context,
    /**
     * The scanned barcode of this annotation.
     */
    val barcode: Barcode,
    /**
     * List of button settings that will be placed in a row on this annotation.
     */
    val buttons: List<BarcodeCheckPopoverAnnotationButton>
) : BarcodeCheckAnnotation {

    /**
     * Listener for the tap events on the annotation buttons.
     */
    var listener: BarcodeCheckPopoverAnnotationListener? = null

    /**
     * A flag to indicate whether the whole annotation, but not only its buttons,
     * can be tapped.
     */
    var isEntirePopoverTappable: Boolean = BarcodeCheckViewDefaults.defaultIsEntirePopoverTappable
        set(value) {
            field = value
            // The popover's clickable state is set only in createView, so later changes here only
            // re-render buttons at the next update.
            propertyChangedHandler()
        }

    /**
     * This property contains a BarcodeCheckAnnotationTrigger enum value that defines whether the annotation
     * is immediately visible (highlights), or is shown when the barcode is tapped.
     */
    override var annotationTrigger: BarcodeCheckAnnotationTrigger =
        BarcodeCheckViewDefaults.defaultPopoverAnnotationTrigger

    /**
     * Must stay above the init block, because initializers run in declaration order and the init
     * block reads this handler.
     */
    private val propertyChangedHandler = this::flagNeedsRefresh

    init {
        buttons.forEach {
            it.setPropertyChangedListener(propertyChangedHandler)
        }
    }

    internal var needsButtonRefresh: Boolean = false
    internal var onAnnotationOrElementTap:(() -> Unit)? = null

    /**
     * Set by createView; calling update first throws UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: PopoverPresenter

    private fun flagNeedsRefresh() {
        needsButtonRefresh = true
    }

    private fun showView(view:View) {
        view.visibility = View.VISIBLE
    }

    internal fun createView(): View {
        val popoverView = Popover(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            contentDescription =
                resources.getString(
                    R.string.sc_barcode_check_annotation_popover_content_description,
                    barcode.data
                )
            onClick = PopoverTapNotifier(this@BarcodeCheckPopoverAnnotation)
            // Clickable state and its listener change only when the flag differs from the view's
            // current value.
            if (clickable != isEntirePopoverTappable) {
                clickable = isEntirePopoverTappable
                updateClickListener()
            }

            // init buttons
            buttons.forEachIndexed { index, button ->
                val buttonSettings = button.getButtonSettings(
                    index,
                    isEntirePopoverTappable,
                    context
                )
                addButton(buttonSettings, PopoverButtonTapNotifier(this@BarcodeCheckPopoverAnnotation, button, index))
                setButtonVisibility(index, true)
            }
            // init visibility to false to postpone showing until first correct layout is received
            visibility = View.INVISIBLE
        }
        viewHolder = PopoverPresenter(popoverView)
        return popoverView
    }

    internal fun update(
        barcodeLocation: Quadrilateral,
        highlightViewLocation: Quadrilateral?,
        view: View
    ) {
        // Anchors to the highlight's location when one exists, otherwise to the barcode itself.
        viewHolder.updatePosition(
            highlightViewLocation ?: barcodeLocation,
            view,
            isEntirePopoverTappable
        )
        if (needsButtonRefresh) {
            // Cleared before rebuilding; settings are rebuilt for every button, not just the one
            // that changed.
            needsButtonRefresh = false
            val bindings = buttons.mapIndexed { index, button ->
                button.getButtonSettings(
                    index,
                    isEntirePopoverTappable,
                    context
                )
            }
            // refresh the already added button views with their new settings
            bindings.forEach {
                (viewHolder.host as Popover).buttonsByKey[it.id]?.bind(it)
            }
        }
        // The view starts INVISIBLE from createView. Showing it in a posted task means it first
        // appears after this position update.
        if (view.visibility == View.INVISIBLE) {
            view.post {
                showView(view)
            }
        }
    }
}
