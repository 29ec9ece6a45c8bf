package com.belritra.datacapture.barcode.internal.module.pick.ui

import android.content.Context
import android.widget.FrameLayout

/**
 * The layer over the pick view's camera preview that the highlight drawers add themselves to.
 */
internal class BarcodePickBasicOverlay(context: Context) : FrameLayout(context)
