package com.belritra.datacapture.barcode.internal.module.ui.popover

import android.view.View

/** The popover's button views (its children, in the order they were added) by position. */
internal val Popover.buttonViews: MutableMap<Int, View>
    get() = (0 until childCount).associateWithTo(linkedMapOf()) { getChildAt(it) }
