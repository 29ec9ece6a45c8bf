package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

/**
 * What the count view shows for one barcode: scanned (recognized), accepted or rejected from the
 * capture list, not in the list, still unscanned, or left out by the filter. A cluster shows the
 * status of highest priority among its barcodes: the one that most needs the user's eye.
 */
internal enum class BarcodeStatus(val priority: Int) {
    Recognized(0),
    Accepted(1),
    Rejected(2),
    NotInList(3),
    UnScanned(0),
    FilteredOut(0),
}
