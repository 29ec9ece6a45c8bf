/*
 * Creates a new GestureDetector on each call, feeding touches to owner's touchHelper listener.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

import android.content.Context
import android.view.GestureDetector

internal class GestureDetectorFactory(
    private val context: Context,
    private val owner: ClusterDeleteIconView
) : () -> GestureDetector {
    override fun invoke() = GestureDetector(context, owner.touchHelper)
}
