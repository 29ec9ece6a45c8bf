/*
 * Stop control whose behaviour comes entirely from MiniPreviewBaseView.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

import android.content.Context

internal class StopButton(
    private val context: Context
) : MiniPreviewBaseView(context)
