package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

import android.view.View
import android.view.ViewGroup

/** Whether [toast] is still a child of this container. */
internal fun ViewGroup.isToastAttached(toast: View): Boolean = toast.parent === this
