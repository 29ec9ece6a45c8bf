package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

import com.belritra.datacapture.barcode.internal.module.spark.ui.ScanButtonAction

/** Ignores every action. */
internal object NoOpScanStateListener : (ScanButtonAction) -> Unit {
    override fun invoke(action: ScanButtonAction) = Unit
}
