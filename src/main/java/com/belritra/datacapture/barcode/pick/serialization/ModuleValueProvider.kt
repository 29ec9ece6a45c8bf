/*
 * Wraps a serialization component in a no-argument function that returns it unchanged, typed as
 * Any.
 */
package com.belritra.datacapture.barcode.pick.serialization

import com.belritra.datacapture.barcode.internal.module.pick.serialization.BarcodePickSerializationComponent

internal class ModuleValueProvider(val value: BarcodePickSerializationComponent) : () -> Any {
    override fun invoke(): Any = value
}
