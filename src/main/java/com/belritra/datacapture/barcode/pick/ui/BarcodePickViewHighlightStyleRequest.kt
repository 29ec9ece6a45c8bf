package com.belritra.datacapture.barcode.pick.ui

import com.belritra.datacapture.barcode.pick.capture.BarcodePickState

class BarcodePickViewHighlightStyleRequest(val itemData: String, val productIdentifier: String?, val state: BarcodePickState)
