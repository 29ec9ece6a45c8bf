package com.belritra.datacapture.core.internal.sdk.extensions

import android.util.Size
import android.view.View

/**
 * The view's size; corrected for landscape, the longer side is the width.
 */
fun View.getCorrectedViewSize(landscape: Boolean): Size =
    if (landscape && width < height) Size(height, width) else Size(width, height)
