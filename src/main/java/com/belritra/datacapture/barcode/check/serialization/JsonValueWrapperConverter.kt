/*
 * Keeps one native JSON value and runs it through CoreNativeTypeFactory.convert anew on every
 * call, returning a nullable core JsonValue.
 */
package com.belritra.datacapture.barcode.check.serialization

import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.core.json.JsonValue

internal class JsonValueWrapperConverter(
    private val jsonValue: NativeJsonValue
) : () -> JsonValue? {

    override fun invoke(): JsonValue? = CoreNativeTypeFactory.convert(jsonValue)
}
