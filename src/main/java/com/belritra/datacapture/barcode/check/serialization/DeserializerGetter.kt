/*
 * Exposes one stored deserializer as a zero-argument function, and each invocation hands back that
 * instance.
 */
package com.belritra.datacapture.barcode.check.serialization

internal class DeserializerGetter(
    private val deserializer: BarcodeCheckDeserializer
) : () -> BarcodeCheckDeserializer {

    override fun invoke() = deserializer
}
