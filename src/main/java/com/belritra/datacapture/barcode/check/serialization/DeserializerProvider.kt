/*
 * Presents one fixed deserializer as a no-argument function, and every call returns the instance
 * given at construction.
 */
package com.belritra.datacapture.barcode.check.serialization

internal class DeserializerProvider(
    private val deserializer: BarcodeCheckDeserializer
) : () -> BarcodeCheckDeserializer {

    override fun invoke(): BarcodeCheckDeserializer = deserializer
}
