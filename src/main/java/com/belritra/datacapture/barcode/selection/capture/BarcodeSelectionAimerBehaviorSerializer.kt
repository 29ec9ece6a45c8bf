/*
 * Gives Java and Kotlin callers a static toJson for aimer behaviors, delegating the string
 * conversion to NativeBarcodeEnumSerializer.
 */
package com.belritra.datacapture.barcode.selection.capture

import com.belritra.datacapture.barcode.internal.module.serialization.NativeBarcodeEnumSerializer

object BarcodeSelectionAimerBehaviorSerializer {
    @JvmStatic
    fun toJson(aimerBehavior: BarcodeSelectionAimerBehavior): String =
        NativeBarcodeEnumSerializer.barcodeSelectionAimerBehaviorToString(aimerBehavior)
}
