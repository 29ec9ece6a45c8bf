/*
 * Wraps a native frame as a lazy function: nothing is converted at construction, and each invoke
 * runs CoreNativeTypeFactory.convert on the held native frame again.
 */
package com.belritra.datacapture.barcode.internal.module.spark.internal

import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.core.data.FrameData

internal class FrameDataConverter(frameData: NativeFrameData) : () -> FrameData {
    private val frameData: NativeFrameData = frameData
    override fun invoke(): FrameData {
        return CoreNativeTypeFactory.convert(frameData)
    }
}
