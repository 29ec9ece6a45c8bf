package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

/**
 * What the count view shows for one barcode: scanned (recognized), accepted or rejected from the
 * capture list, not in the list, still unscanned, or left out by the filter.
 */
internal enum class BarcodeStatus {
    Recognized,
    Accepted,
    Rejected,
    NotInList,
    UnScanned,
    FilteredOut,
}
