/*
 * Builds pressed and normal StateListDrawables for the mini preview's zoom, size, close and torch
 * controls. Each factory adds the pressed entry first and the empty state set second.
 * StateListDrawable picks the first entry that matches, and an empty set matches any state, so
 * reversing the order would hide the pressed image. Every call creates a new drawable and loads
 * its images through the given context.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

import android.content.Context
import android.graphics.drawable.StateListDrawable
import com.belritra.datacapture.barcode.spark.ui.SparkScanMiniPreviewSize
import com.belritra.datacapture.core.R
import com.belritra.datacapture.core.source.TorchState

internal object MiniPreviewDrawables {
    /**
     * Chooses the zoomed-in pair when isZoomedIn is true and the zoomed-out pair otherwise.
     */
    fun createZoomDrawable(context: Context, isZoomedIn: Boolean): StateListDrawable {
        val stateListDrawable = StateListDrawable()

        if (isZoomedIn) {
            // Zoom images come from the imported core resources, while the other factories name
            // the barcode module's resources explicitly.
            stateListDrawable.addState(
                intArrayOf(android.R.attr.state_pressed),
                context.getDrawable(R.drawable.sc_ic_zoomed_in_pressed)
            )
            stateListDrawable.addState(intArrayOf(), context.getDrawable(R.drawable.sc_ic_zoomed_in))
        } else {
            stateListDrawable.addState(
                intArrayOf(android.R.attr.state_pressed),
                context.getDrawable(R.drawable.sc_ic_zoomed_out_pressed)
            )
            stateListDrawable.addState(intArrayOf(), context.getDrawable(R.drawable.sc_ic_zoomed_out))
        }

        return stateListDrawable
    }

    fun createMiniPreviewDrawable(
        context: Context,
        miniPreviewSize: SparkScanMiniPreviewSize
    ): StateListDrawable {
        val stateListDrawable = StateListDrawable()

        // The mapping is crossed: an EXPANDED preview gets the collapsed images, and a REGULAR
        // preview gets the expanded ones.
        when (miniPreviewSize) {
            SparkScanMiniPreviewSize.EXPANDED -> {
                stateListDrawable.addState(
                    intArrayOf(android.R.attr.state_pressed),
                    context.getDrawable(com.belritra.datacapture.barcode.R.drawable.sc_spark_scan_collapsed_pressed)
                )
                stateListDrawable.addState(
                    intArrayOf(),
                    context.getDrawable(com.belritra.datacapture.barcode.R.drawable.sc_spark_scan_collapsed)
                )
            }
            SparkScanMiniPreviewSize.REGULAR -> {
                stateListDrawable.addState(
                    intArrayOf(android.R.attr.state_pressed),
                    context.getDrawable(com.belritra.datacapture.barcode.R.drawable.sc_spark_scan_expanded_pressed)
                )
                stateListDrawable.addState(
                    intArrayOf(),
                    context.getDrawable(com.belritra.datacapture.barcode.R.drawable.sc_spark_scan_expanded)
                )
            }
        }

        return stateListDrawable
    }

    /**
     * Takes no state argument, so the same two close images are always used.
     */
    fun createCloseDrawable(context: Context): StateListDrawable {
        val stateListDrawable = StateListDrawable()
        stateListDrawable.addState(
            intArrayOf(android.R.attr.state_pressed),
            context.getDrawable(com.belritra.datacapture.barcode.R.drawable.sc_ic_spark_scan_close_pressed)
        )
        stateListDrawable.addState(
            intArrayOf(),
            context.getDrawable(com.belritra.datacapture.barcode.R.drawable.sc_ic_spark_scan_close)
        )

        return stateListDrawable
    }

    fun createTorchDrawable(context: Context, torchState: TorchState): StateListDrawable {
        val stateListDrawable = StateListDrawable()

        // Only TorchState.ON selects the torch-on images. Every other state falls into the else
        // branch and shows the torch-off pair.
        when (torchState) {
            TorchState.ON -> {
                stateListDrawable.addState(
                    intArrayOf(android.R.attr.state_pressed),
                    context.getDrawable(com.belritra.datacapture.barcode.R.drawable.sc_ic_spark_scan_torch_on_pressed)
                )
                stateListDrawable.addState(
                    intArrayOf(),
                    context.getDrawable(com.belritra.datacapture.barcode.R.drawable.sc_ic_spark_scan_torch_on)
                )
            }
            else -> {
                stateListDrawable.addState(
                    intArrayOf(android.R.attr.state_pressed),
                    context.getDrawable(com.belritra.datacapture.barcode.R.drawable.sc_ic_spark_scan_torch_off_pressed)
                )
                stateListDrawable.addState(
                    intArrayOf(),
                    context.getDrawable(com.belritra.datacapture.barcode.R.drawable.sc_ic_spark_scan_torch_off)
                )
            }
        }

        return stateListDrawable
    }
}
