package com.belritra.datacapture.barcode.selection.capture

enum class BarcodeSelectionAimerBehavior {
    REPEAT_SELECTION,
    TOGGLE_SELECTION
}
