package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.tip

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import com.belritra.datacapture.barcode.R

/**
 * The small pointer from an annotation to its code; the owner tints and rotates it.
 */
@SuppressLint("AppCompatCustomView")
internal class StatusIconTip(context: Context) : ImageView(context) {
    init {
        id = R.id.sc_check_status_icon_tip
        scaleType = ScaleType.FIT_XY
        setImageResource(R.drawable.sc_barcode_check_status_icon_tip)
    }
}
