/*
 * Stores a native JSON value and, each time it is invoked, converts it to the core JsonValue type
 * through CoreNativeTypeFactory, possibly returning null.
 */
package com.belritra.datacapture.barcode.check.serialization

import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.core.json.JsonValue

internal class NativeJsonValueConverter(
    private val jsonValue: NativeJsonValue
) : () -> JsonValue? {

    override fun invoke(): JsonValue? = CoreNativeTypeFactory.convert(jsonValue)
}
