/*
 * Holds a native deserializer and returns it unchanged whenever the function is invoked, so code
 * expecting a function type can reach the internal object.
 */
package com.belritra.datacapture.barcode.check.serialization

import com.belritra.datacapture.barcode.internal.module.check.serialization.NativeBarcodeCheckDeserializer2

internal class InternalDeserializerGetter(
    private val internalDeserializer: NativeBarcodeCheckDeserializer2
) : () -> NativeBarcodeCheckDeserializer2 {

    override fun invoke(): NativeBarcodeCheckDeserializer2 = internalDeserializer
}
