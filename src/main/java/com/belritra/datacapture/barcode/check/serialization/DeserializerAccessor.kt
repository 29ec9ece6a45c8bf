/*
 * Wraps one fixed deserializer as a no-argument function that returns that same instance on every
 * call.
 */
package com.belritra.datacapture.barcode.check.serialization

internal class DeserializerAccessor(
    private val deserializer: BarcodeCheckDeserializer
) : () -> BarcodeCheckDeserializer {

    override fun invoke(): BarcodeCheckDeserializer = deserializer
}
