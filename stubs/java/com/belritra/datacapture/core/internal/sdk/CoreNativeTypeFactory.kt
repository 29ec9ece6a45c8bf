/* Stand-in for the scanning engine (native, not available): conversions between engine values and their proxies. */
package com.belritra.datacapture.core.internal.sdk

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.core.ui.style.Brush

object CoreNativeTypeFactory {
    @JvmStatic
    fun convert(json: String): NativeJsonValue = NativeJsonValue(json)

    @JvmStatic
    fun convert(json: NativeJsonValue): JsonValue = JsonValue(json.json)

    @JvmStatic
    fun convert(context: NativeDataCaptureContext): DataCaptureContext = context.owner

    @JvmStatic
    fun convert(frame: NativeFrameData): FrameData = frame.frame

    @JvmStatic
    fun convert(brush: Brush): NativeBrush = NativeBrush(brush.fillColor, brush.strokeColor, brush.strokeWidth)

    @JvmStatic
    fun convert(brush: NativeBrush): Brush = Brush(brush.fillColor, brush.strokeColor, brush.strokeWidth)
}
