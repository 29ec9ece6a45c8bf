package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

/** The toolbar beside the mini preview. */
internal interface ToolbarInfo {
    fun isExpanded(): Boolean
}
