/*
 * Hands back the held DataCaptureView after giving it a fixed resource id if it has none, so
 * layout rules can refer to it by that id.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.wrappers

import android.content.Context
import android.view.View
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.core.ui.DataCaptureView

internal class DataCaptureViewIdSetter(
    private val dataCaptureView: DataCaptureView
) : Function1<Context, View> {

    override fun invoke(context: Context): View {
        return dataCaptureView.apply {
            // An id that is already set is kept.
            if (id == View.NO_ID) {
                id = R.id.sc_find_datacapture_view
            }
        }
    }
}
