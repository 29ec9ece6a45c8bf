package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer

/**
 * Run once a requested highlight style has arrived (or was refused), so the drawer can redraw.
 */
typealias WhenDoneCallback = () -> Unit
