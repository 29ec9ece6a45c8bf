package com.belritra.datacapture.barcode.check.ui.highlight

/**
 * The look of a circle highlight: a plain dot or a dot with an icon.
 */
enum class BarcodeCheckCircleHighlightPreset {
    DOT, ICON
}
