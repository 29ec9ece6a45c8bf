/*
 * Builds an expand button and adds it to the layout during construction. Clicks call the expand
 * handler of whatever presenter is in callbacks, and do nothing while callbacks is null.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewPresenter
import java.lang.ref.WeakReference

internal class ExpandButtonController(layout: RelativeLayout) {

    val layoutRef = WeakReference(layout)

    private val button: ExpandButton = ExpandButton(layout.context).apply {
        setOnClickListener {
            (callbacks as SparkScanViewPresenter?)?.onExpandButtonClicked()
        }
        layout.addView(this)
    }

    var callbacks: MiniPreviewPresenter? = null
}
