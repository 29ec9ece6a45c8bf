package com.belritra.datacapture.barcode.count.ui.view

/** The texts of the not-in-list popover's buttons (the SDK's own texts are not in the tree: the name in words). */
class BarcodeCountNotInListActionSettings {
    var acceptButtonText: String = "Accept"
    var rejectButtonText: String = "Reject"
    var cancelButtonText: String = "Cancel"
}
