/*
 * Builds the exit button on first use, adds it to a RelativeLayout parent and forwards clicks to
 * the exit listener. attach() must run before updatePosition(), because attach() sets the lateinit
 * parent; placement is delegated to the ViewPositioner.
 */
package com.belritra.datacapture.barcode.internal.module.ui.exitbutton

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.ViewPositioner

class ExitButtonController(
    factory: ExitButtonFactoryImpl,
    private val positioner: ViewPositioner,
) : ExitButtonWrapper {

    private val button: Lazy<ExitButtonLayout> = lazy {
        factory.createButton().apply {
            setOnClickListener {
                // onExit is read at click time, so a listener set after the button is created
                // still applies.
                onExit?.invoke()
            }
        }
    }

    private var onExit: (() -> Unit)? = null

    override fun setOnExitListener(onExit: () -> Unit) {
        this.onExit = onExit
    }

    private lateinit var parentLayout: RelativeLayout

    override fun attach(parent: ViewGroup, data: ExitButtonData) {
        // A parent that is not a RelativeLayout throws ClassCastException here.
        parentLayout = parent as RelativeLayout
        parentLayout.addView(button.value)

        button.value.apply {
            // INVISIBLE, rather than GONE, keeps the button's space in the layout.
            visibility = if (data.visible) View.VISIBLE else View.INVISIBLE
            labelView.visibility = View.GONE
            rippleView.background.setLevel(1)
        }

        updatePosition()
    }

    override fun updatePosition() {
        positioner.position(button.value, parentLayout)
    }
}
