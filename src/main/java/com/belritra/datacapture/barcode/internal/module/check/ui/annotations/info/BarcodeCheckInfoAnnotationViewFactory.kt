/*
 * Holds a Context and a function that yields header/footer data holders, and implements
 * ElementFactory without adding members of its own.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.info

import android.content.Context
import com.belritra.datacapture.barcode.check.ui.annotations.BarcodeCheckHeaderFooterElementDataHolder

internal class BarcodeCheckInfoAnnotationViewFactory(
    val context: Context,
    val dataFactory: () -> BarcodeCheckHeaderFooterElementDataHolder
) : ElementFactory
