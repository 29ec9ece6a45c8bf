/*
 * Returns the one CameraView given at construction on every call and ignores the Context, so
 * callers reuse that view.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.wrappers

import android.content.Context
import com.belritra.datacapture.barcode.internal.module.find.ui.camera.CameraView

internal class PreviewViewGetter(
    private val previewView: CameraView
) : (Context) -> CameraView {
    override fun invoke(context: Context): CameraView {
        return previewView
    }
}
