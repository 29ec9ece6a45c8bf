/*
 * Converts a captured native JSON value into the core JsonValue type through CoreNativeTypeFactory
 * each time it is called, and no result is cached between calls.
 */
package com.belritra.datacapture.barcode.check.serialization

import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.core.json.JsonValue

internal class NativeJsonValueToCoreConverter(
    private val jsonValue: NativeJsonValue
) : () -> JsonValue? {

    override fun invoke(): JsonValue? = CoreNativeTypeFactory.convert(jsonValue)
}
