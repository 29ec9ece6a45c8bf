/*
 * Builds an ImageButton that shows the sc_ic_single_scan icon with its default background removed,
 * and takes its content description from BarcodeCountViewDefaults.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui

import android.content.Context
import android.widget.ImageButton
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.sdk.count.ui.BarcodeCountViewDefaults

internal class SingleScanButton(context: Context) :
    ImageButton(context, null, 0) {
    init {
        background = null
        setImageResource(R.drawable.sc_ic_single_scan)
        contentDescription = BarcodeCountViewDefaults.singleScanButtonContentDescription
    }
}
