/*
 * Serves as the builder passed to the proxy cache in BarcodeCheckSettingsProxyAdapter; invoking it
 * converts the held native symbology settings through BarcodeNativeTypeFactory.
 */
package com.belritra.datacapture.barcode.check.capture

import com.belritra.datacapture.barcode.internal.module.capture.NativeSymbologySettings
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory

internal class SymbologySettingsConverter(private val symbologySettings: NativeSymbologySettings) :
    () -> Any {
    override fun invoke(): Any {
        return BarcodeNativeTypeFactory.convert(symbologySettings)
    }
}
