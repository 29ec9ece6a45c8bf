package com.belritra.datacapture.barcode.internal.module.extensions

import android.content.Context
import android.content.res.Configuration

internal fun Context.isLandscape(): Boolean =
    resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
