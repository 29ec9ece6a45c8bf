package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayStyle
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.ui.style.Brush

/** An indicator for one barcode (Default), or one standing for a whole cluster (IndicatorOnly: no status view of its own). */
internal enum class IndicatorMode {
    Default,
    IndicatorOnly,
}

/** Whether a scanned barcode is checked against a capture list, and whether it is on it. */
internal enum class NotInListMode {
    IN_LIST,
    NOT_IN_LIST,
    NOT_USING_LIST,
}

/** Where a barcode of the frame stands: scanned, not yet scanned, or left out by the filter. */
internal enum class IndicatorScanState {
    SCANNED,
    UNSCANNED,
    FILTERED_OUT,
}

/**
 * The dot counts an indicator is drawn with ([BarcodeStatusResources.getDotCount]), in the order of the presenter's
 * branches: a dot on the brush's colour (1), an accepted or rejected icon on its fixed colour (3), an icon on the
 * brush's colour (2).
 */
internal val IndicatorDisplayModes = intArrayOf(1, 3, 2)

/** One cluster's indicator: its barcodes' positions along the cluster, its centre and what it is drawn with. */
internal class ClusterIndicatorInfo(
    val barcodes: List<IndicatorPosition>,
    val center: Point,
    val backgroundBrush: Brush,
    val scale: Float,
    val style: NativeBarcodeCountBasicOverlayStyle,
    val colorScheme: NativeBarcodeCountBasicOverlayColorScheme,
    val barcodeData: String,
    val clusterStatus: BarcodeStatus,
)
