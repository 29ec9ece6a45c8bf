/*
 * Start control whose behaviour comes entirely from MiniPreviewBaseView.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

import android.content.Context

internal class StartButton(context: Context) : MiniPreviewBaseView(context)
