package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.brush

/**
 * Builds a drawer's per-track draw data (BrushDataFactory).
 */
internal interface DrawDataFactory
