/*
 * Expand button view adding nothing beyond its mini-preview base.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

import android.content.Context

internal class ExpandButton(context: Context) : MiniPreviewBaseView(context)
