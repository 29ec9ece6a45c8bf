/*
 * Keeps the torch, zoom and camera-switch controls on the data capture view in step with the
 * visibility and anchor settings read from impl. Each refresh method removes its own control, and
 * if that control is still to be shown, rebuilds the group at its anchor from every shown control
 * that shares the anchor. The three controls are built lazily by the factory classes on first
 * access, so a refresh builds its control even when it ends up hidden.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui

import com.belritra.datacapture.barcode.check.ui.CameraSwitchControlBuilder
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.internal.sdk.extensions.getDefaultOffset
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.control.Control
import com.belritra.datacapture.core.ui.control.LinearControlGroup
import com.belritra.datacapture.core.ui.control.LinearControlGroupOrientation

internal class BarcodeCheckControls(
    val impl: NativeBarcodeCheckView,
    val dataCaptureView: DataCaptureView,
    cameraSwitchControlBuilder: CameraSwitchControlBuilder,
) {
    /**
     * Kotlin's lazy runs the factory once, on first access, and later refreshes reuse that same
     * instance.
     */
    val torchControl by lazy(TorchSwitchControlFactory(this))
    val zoomControl by lazy(ZoomSwitchControlFactory(this))
    /**
     * The builder may return null, and lazy caches that null as well, so the builder is never
     * asked again for this instance.
     */
    val cameraSwitchControl by lazy(CameraSwitchControlFactory(cameraSwitchControlBuilder, this))

    fun refreshCameraSwitchControl() {
        with(dataCaptureView) {
            // When there is no camera-switch control, nothing is removed or rebuilt, whatever impl
            // says about showing it.
            cameraSwitchControl?.let { nonNullCameraControl ->
                removeControl(nonNullCameraControl)

                when {
                    impl.shouldShowCameraSwitchControl -> {
                        val position = impl.cameraSwitchControlPosition
                        rebuildControlGroup(position)
                    }
                    else -> Unit
                }
            }
        }
    }

    fun refreshTorchControl() {
        with(dataCaptureView) {
            // Removing first means a control that is now hidden leaves the view; a shown one is
            // added back inside the rebuilt group.
            removeControl(torchControl)

            when {
                impl.shouldShowTorchControl -> {
                    val position = impl.torchControlPosition
                    rebuildControlGroup(position)
                }
                else -> Unit
            }
        }
    }

    fun refreshZoomControl() {
        with(dataCaptureView) {
            removeControl(zoomControl)

            when {
                impl.shouldShowZoomControl -> {
                    val position = impl.zoomControlPosition
                    rebuildControlGroup(position)
                }
                else -> Unit
            }
        }
    }

    /**
     * Collects the shown controls whose position equals anchor, in the order torch, zoom, camera
     * switch, and returns early when none match. For example, if torch and zoom are shown at the
     * same anchor and the camera switch sits elsewhere, the group holds [torch, zoom], stacked
     * vertically.
     */
    fun rebuildControlGroup(anchor: Anchor) {
        val allControls = mutableListOf<Control>().apply {
            if (impl.shouldShowTorchControl && anchor == impl.torchControlPosition) {
                add(torchControl)
            }
            if (impl.shouldShowZoomControl && anchor == impl.zoomControlPosition) {
                add(zoomControl)
            }
            cameraSwitchControl?.let { switchControl ->
                if (impl.shouldShowCameraSwitchControl && anchor == impl.cameraSwitchControlPosition) {
                    add(switchControl)
                }
            }
        }.takeIf { it.isNotEmpty() } ?: return

        // Each collected control is detached from the view before it is put into the new group.
        allControls.forEach { control ->
            dataCaptureView.removeControl(control)
        }

        // The group uses 12 dip spacing and is placed at the anchor with that anchor's default
        // offset.
        dataCaptureView.addControl(
            LinearControlGroup.builder(dataCaptureView.context)
                .setControls(allControls)
                .setOrientation(LinearControlGroupOrientation.VERTICAL)
                .setSpacing(FloatWithUnit(12f, MeasureUnit.DIP))
                .build(),
            anchor,
            anchor.getDefaultOffset()
        )
    }
}
