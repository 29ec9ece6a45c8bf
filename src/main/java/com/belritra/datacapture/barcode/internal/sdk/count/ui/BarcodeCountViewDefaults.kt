package com.belritra.datacapture.barcode.internal.sdk.count.ui

/**
 * What the count view shows when its settings say nothing else.
 */
object BarcodeCountViewDefaults {
    const val shouldShowUserGuidanceView = true
    const val shouldShowListButton = true
    const val shouldShowExitButton = true
    const val shouldShowShutterButton = true
    const val shouldShowFloatingShutterButton = false
    const val shouldShowClearHighlightsButton = false
    const val shouldShowListProgressBar = true

    const val exitButtonText = "Exit"
    const val nextButtonText = "Next"
    const val redoScanButtonText = "Redo scan"
    const val clearHighlightsButtonText = "Clear"

    const val exitButtonContentDescription = "Exit"
    const val nextButtonContentDescription = "Next"
    const val redoScanButtonContentDescription = "Redo scan"
    const val clearHighlightsButtonContentDescription = "Clear highlights"
    const val listButtonContentDescription = "List"
    const val shutterButtonContentDescription = "Scan"
    const val floatingShutterButtonContentDescription = "Scan"
    const val singleScanButtonContentDescription = "Single scan"
    const val statusModeButtonContentDescription = "Status mode"
}
