package com.belritra.datacapture.barcode.internal.module.count.ui.mode

/** What the count view is showing: its normal scanning, or a screen of the mapping flow. */
internal interface BarcodeCountInternalMode
