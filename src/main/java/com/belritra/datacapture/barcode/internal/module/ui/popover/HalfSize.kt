package com.belritra.datacapture.barcode.internal.module.ui.popover

import android.util.Size

internal fun Size.halfWidth(): Int = width / 2

internal fun Size.halfHeight(): Int = height / 2
