package com.belritra.datacapture.core.ui

interface DataCaptureViewListener {
    fun onSizeChanged(width: Int, height: Int, orientation: Int)
}
