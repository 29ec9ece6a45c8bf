/*
 * Creates a new ClusterOverlayView on each call, using the context given to the factory's
 * constructor.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

import android.content.Context

internal class ClusterOverlayViewFactory(private val context: Context) : (Context) -> ClusterOverlayView {
    override fun invoke(viewContext: Context): ClusterOverlayView {
        return ClusterOverlayView(context)
    }

}
