/*
 * ImageButton that shows the camera switch drawable from construction; @JvmOverloads supplies the
 * constructors used when inflating from layout XML.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.button

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import com.belritra.datacapture.barcode.R

internal class SparkScanViewCameraSwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ImageButton(context, attrs, defStyle) {

    init {
        setImageResource(R.drawable.sc_ic_spark_scan_camera_primary)
    }
}
