/*
 * Creates a new ClusterDeleteIconView on each call, using the context given to the factory's
 * constructor.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

import android.content.Context

internal class ClusterDeleteViewFactory(private val context: Context) : (Context) -> ClusterDeleteIconView {
    override fun invoke(viewContext: Context): ClusterDeleteIconView {
        return ClusterDeleteIconView(context)
    }

}
