package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.info

import android.content.Context
import com.belritra.datacapture.barcode.check.ui.annotations.BarcodeCheckBodyElementRowDataHolder

/**
 * Keeps the context and a supplier of row data holders for ElementFactory.
 */
class BarcodeCheckInfoAnnotationViewFactory(
    private val context: Context,
    private val dataFactory: () -> BarcodeCheckBodyElementRowDataHolder
) : ElementFactory
