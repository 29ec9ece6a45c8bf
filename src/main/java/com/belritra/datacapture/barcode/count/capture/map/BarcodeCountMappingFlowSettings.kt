package com.belritra.datacapture.barcode.count.capture.map

/** Settings of the count view's mapping flow (the grid the count lays the scanned codes out in). */
class BarcodeCountMappingFlowSettings
