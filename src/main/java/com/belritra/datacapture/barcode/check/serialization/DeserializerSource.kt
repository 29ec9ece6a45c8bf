/*
 * Makes one stored deserializer available as a zero-argument function that returns the same
 * instance each time it is invoked.
 */
package com.belritra.datacapture.barcode.check.serialization

internal class DeserializerSource(
    private val deserializer: BarcodeCheckDeserializer
) : () -> BarcodeCheckDeserializer {

    override fun invoke(): BarcodeCheckDeserializer = deserializer
}
