/*
 * Defers converting a NativeFrameData: each invoke runs CoreNativeTypeFactory.convert on it and
 * returns the result, which may be null.
 */
package com.belritra.datacapture.barcode.check.capture

import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData

internal class FrameDataConverter(private val frameData: NativeFrameData) : () -> Any? {
    override fun invoke(): Any? {
        return CoreNativeTypeFactory.convert(frameData)
    }
}
