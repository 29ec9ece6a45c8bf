package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle

import com.belritra.datacapture.barcode.pick.capture.BarcodePickState

/**
 * The state's JSON name, in the engine's lower camel case as for camera positions ("toPick").
 */
internal fun BarcodePickState.toJsonString(): String =
    name.lowercase().split('_').mapIndexed { i, part -> if (i == 0) part else part.replaceFirstChar { it.uppercase() } }
        .joinToString("")
