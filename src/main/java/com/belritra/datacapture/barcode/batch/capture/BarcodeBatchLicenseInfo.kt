/*
 * Exposes the license details of a batch capture mode by delegating the licensed symbology set and
 * its JSON form to a wrapped native object.
 */
package com.belritra.datacapture.barcode.batch.capture

import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTrackingLicenseInfo
import com.belritra.datacapture.barcode.data.Symbology

public class BarcodeBatchLicenseInfo internal constructor(
    private val impl: NativeBarcodeTrackingLicenseInfo
) {

    public val licensedSymbologies: Set<Symbology>
        get() = impl.licensedSymbologies

    public fun toJson(): String = impl.toJson()

}
