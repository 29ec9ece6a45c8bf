/*
 * Each invocation passes the stored NativeFrameData to CoreNativeTypeFactory.convert and returns
 * that result as Any, converting again every call.
 */
package com.belritra.datacapture.barcode.internal.module.count.capture

import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData

internal class FrameDataConverter(private val data: NativeFrameData) : () -> Any {
    override fun invoke(): Any = CoreNativeTypeFactory.convert(data)
}
