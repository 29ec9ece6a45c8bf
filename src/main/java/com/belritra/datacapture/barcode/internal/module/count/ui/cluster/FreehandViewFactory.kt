/*
 * Creates a new FreehandDrawView on each call and sets the presenter as its freehandListener,
 * which is the type the view's touch handler casts to.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

import android.content.Context

internal class FreehandViewFactory(private val context: Context, private val presenter: ClusterLayerController) : (Context) -> FreehandDrawView {
    override fun invoke(viewContext: Context): FreehandDrawView {
        return FreehandDrawView(context).apply {
            freehandListener = presenter
        }
    }

}
