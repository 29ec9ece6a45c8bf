/* Stand-in for the scanning engine (native, not available): a deserializer of data capture modes. */
package com.belritra.datacapture.core.capture.serialization

import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureModeDeserializer

interface DataCaptureModeDeserializer {
    fun _modeDeserializerImpl(): NativeDataCaptureModeDeserializer
}
