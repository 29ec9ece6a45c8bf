package com.belritra.datacapture.barcode.internal.sdk

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.capture.SymbologySettings
import com.belritra.datacapture.barcode.check.capture.BarcodeCheck
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.internal.module.capture.NativeSymbologySettings
import com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheck
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePick
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePickState
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeBarcodePickIconStyle
import com.belritra.datacapture.barcode.pick.capture.BarcodePick
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.barcode.pick.ui.BarcodePickIconStyle
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

object BarcodeNativeTypeFactory {
    @JvmStatic
    fun convert(settings: NativeSymbologySettings): SymbologySettings = SymbologySettings(settings)

    @JvmStatic
    fun convert(barcode: NativeTrackedBarcode): TrackedBarcode = TrackedBarcode(barcode)

    @JvmStatic
    fun convert(barcodes: Map<Int, NativeTrackedBarcode>): Map<Int, TrackedBarcode> =
        barcodes.mapValues { TrackedBarcode(it.value) }

    @JvmStatic
    fun convert(mode: NativeBarcodeCheck): BarcodeCheck =
        globalProxyCache.require(NativeBarcodeCheck::class, null, mode) as BarcodeCheck

    @JvmStatic
    fun convert(mode: BarcodeCheck): NativeBarcodeCheck = mode._impl()

    /** One BarcodePick per engine pick mode. */
    @JvmStatic
    fun convert(mode: NativeBarcodePick): BarcodePick =
        globalProxyCache.getOrPut(NativeBarcodePick::class, null, mode) { BarcodePick() }

    @JvmStatic
    fun convert(state: BarcodePickState): NativeBarcodePickState = NativeBarcodePickState.valueOf(state.name)

    @JvmStatic
    fun convert(iconStyle: NativeBarcodePickIconStyle): BarcodePickIconStyle = BarcodePickIconStyle.valueOf(iconStyle.name)

    @JvmStatic
    fun convertSymbologySetToHashSet(symbologies: Set<Symbology>): HashSet<Symbology> = HashSet(symbologies)
}
