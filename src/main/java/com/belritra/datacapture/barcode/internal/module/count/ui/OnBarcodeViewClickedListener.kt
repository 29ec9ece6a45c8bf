package com.belritra.datacapture.barcode.internal.module.count.ui

import android.view.View
import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.BarcodeIndicatorPresenterImpl
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.BarcodeStatus

/** Told when the user taps a barcode's indicator: the presenter showing it, the barcode, its status and the indicator. */
internal interface OnBarcodeViewClickedListener : (BarcodeIndicatorPresenterImpl, TrackedBarcode, BarcodeStatus, View) -> Unit
