/* Stand-in for the scanning engine (native, not available): controls shown side by side as one control. */
package com.belritra.datacapture.core.ui.control

import android.content.Context
import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.common.geometry.MeasureUnit

class LinearControlGroup private constructor(
    val context: Context,
    val controls: List<Control>,
    val orientation: LinearControlGroupOrientation,
    val spacing: FloatWithUnit,
) : Control {

    class Builder internal constructor(private val context: Context) {
        private var controls: List<Control> = emptyList()
        private var orientation = LinearControlGroupOrientation.VERTICAL
        private var spacing = FloatWithUnit(0f, MeasureUnit.DIP)

        fun setControls(controls: List<Control>): Builder = apply { this.controls = controls.toList() }

        fun setOrientation(orientation: LinearControlGroupOrientation): Builder = apply { this.orientation = orientation }

        fun setSpacing(spacing: FloatWithUnit): Builder = apply { this.spacing = spacing }

        fun build(): LinearControlGroup = LinearControlGroup(context, controls, orientation, spacing)
    }

    companion object {
        @JvmStatic
        fun builder(context: Context): Builder = Builder(context)
    }
}
