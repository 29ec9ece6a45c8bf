package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

import android.content.Context
import android.widget.ImageView

internal open class MiniPreviewBaseView(context: Context) : ImageView(context)
