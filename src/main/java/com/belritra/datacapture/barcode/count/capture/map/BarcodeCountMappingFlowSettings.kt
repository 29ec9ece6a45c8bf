package com.belritra.datacapture.barcode.count.capture.map

/** Settings of the count view's mapping flow (the grid the count lays the scanned codes out in). */
class BarcodeCountMappingFlowSettings {
    /** Shown on the splash that opens the flow (no default text is given anywhere: empty). */
    var scanBarcodesGuidanceText: String = ""

    /** Shown on the Final screen's step-back guidance (no default text is given anywhere: empty). */
    var stepBackGuidanceText: String = ""
}
