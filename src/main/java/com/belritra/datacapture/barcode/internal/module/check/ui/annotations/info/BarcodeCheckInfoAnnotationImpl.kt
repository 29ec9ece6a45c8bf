/*
 * Implements BarcodeCheckInfoAnnotation by holding a context and a body data holder factory, with
 * no behaviour of its own.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.info

import android.content.Context
import com.belritra.datacapture.barcode.check.ui.annotations.BodyDataHolderFactory

internal class BarcodeCheckInfoAnnotationImpl(
    val context: Context,
    val bodyDataProvider: BodyDataHolderFactory,
) : BarcodeCheckInfoAnnotation
