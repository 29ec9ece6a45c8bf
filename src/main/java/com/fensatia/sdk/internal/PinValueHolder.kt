/*
 * Holds a PIN byte array and decodes it to a string through PinValueDecoder on request.
 */
package com.fensatia.sdk.internal

internal class PinValueHolder(
    private val pinSource: PinSource,
    private val pinSettings: PinSettings,
    private val pinKeyProvider: PinKeyProvider,
    securePin: ByteArray
) : PinValueSource {

    private val values = securePin

    /**
     * Decodes on every call; no decoded string is kept.
     */
    override fun pinValue(): String = PinValueDecoder.decode(values, 11)

}
