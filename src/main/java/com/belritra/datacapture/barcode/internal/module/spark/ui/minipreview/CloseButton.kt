/*
 * Close button view with no behavior beyond its mini-preview base.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

import android.content.Context

internal class CloseButton(val viewContext: Context) : MiniPreviewBaseView(viewContext)
