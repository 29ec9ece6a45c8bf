package com.belritra.datacapture.barcode.internal.module.count.ui.mappingflow

import android.widget.RelativeLayout

/**
 * One RelativeLayout rule: the verb, and the id of the view it refers to (none for rules about the
 * parent). With no arguments it centres the view vertically.
 */
internal class RelativeRule(
    val verb: Int = RelativeLayout.CENTER_VERTICAL,
    val anchor: Int? = null,
)
