package com.belritra.datacapture.barcode.check.capture

import com.belritra.datacapture.barcode.capture.SymbologySettings
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheckSettings

interface BarcodeCheckSettingsProxy {
    fun _impl(): NativeBarcodeCheckSettings

    fun enableSymbologies(symbologies: Set<Symbology>)

    fun enableSymbology(symbology: Symbology, enabled: Boolean)

    val enabledSymbologies: Set<Symbology?>

    var expectsOnlyUniqueBarcodes: Boolean

    fun getSymbologySettings(symbology: Symbology): SymbologySettings
}
