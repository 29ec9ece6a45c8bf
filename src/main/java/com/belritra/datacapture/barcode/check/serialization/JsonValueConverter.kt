/*
 * Captures one native JSON value and converts it to the core JsonValue type through
 * CoreNativeTypeFactory on each invocation, and the result may be null.
 */
package com.belritra.datacapture.barcode.check.serialization

import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.core.json.JsonValue

internal class JsonValueConverter(
    private val jsonValue: NativeJsonValue
) : () -> JsonValue? {

    override fun invoke(): JsonValue? = CoreNativeTypeFactory.convert(jsonValue)
}
