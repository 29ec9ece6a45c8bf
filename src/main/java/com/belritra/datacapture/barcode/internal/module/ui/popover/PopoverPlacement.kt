/*
 * Result of computePlacement: orientation, top-left position, and whether the indicator lies
 * outside the container.
 */
package com.belritra.datacapture.barcode.internal.module.ui.popover

class PopoverPlacement(
    val orientation: PopoverOrientation,
    val x: Int,
    val y: Int,
    val outOfBounds: Boolean
)
