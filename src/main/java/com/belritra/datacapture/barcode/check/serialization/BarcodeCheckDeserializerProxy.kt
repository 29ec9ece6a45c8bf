/*
 * Declares the public-side surface of the native Barcode Check deserializer. Each @ProxyFunction
 * member is paired by nativeName with a method on NativeBarcodeCheckDeserializer and takes or
 * returns public types such as BarcodeCheck, BarcodeCheckSettings and DataCaptureContext. The
 * @NativeImpl members expose the wrapped native objects, and BarcodeCheckDeserializerProxyAdapter
 * supplies the implementation.
 */
package com.belritra.datacapture.barcode.check.serialization

import com.belritra.datacapture.barcode.check.capture.BarcodeCheck
import com.belritra.datacapture.barcode.check.capture.BarcodeCheckSettings
import com.belritra.datacapture.barcode.internal.module.check.serialization.BarcodeCheckDeserializerHelper
import com.belritra.datacapture.barcode.internal.module.check.serialization.NativeBarcodeCheckDeserializer
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.serialization.DataCaptureModeDeserializer
import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureModeDeserializer
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

@ProxyAdapter(NativeBarcodeCheckDeserializer::class)
internal interface BarcodeCheckDeserializerProxy : DataCaptureModeDeserializer {
    @NativeImpl
    fun _impl(): NativeBarcodeCheckDeserializer

    /**
     * Returns the same deserializer seen through the generic mode-deserializer interface that
     * DataCaptureModeDeserializer requires.
     */
    @NativeImpl
    override fun _modeDeserializerImpl(): NativeDataCaptureModeDeserializer

    @get:ProxyFunction(nativeName = "getHelper", property = "_helper")
    val _helper: BarcodeCheckDeserializerHelper

    @ProxyFunction(nativeName = "barcodeCheckFromJson")
    fun _modeFromJson(context: DataCaptureContext, json: String): BarcodeCheck

    @ProxyFunction(nativeName = "settingsFromJson")
    fun _settingsFromJson(json: String): BarcodeCheckSettings

    /**
     * The two update methods take an existing mode or settings object and return the result of
     * applying the JSON string to it.
     */
    @ProxyFunction(nativeName = "updateBarcodeCheckFromJson")
    fun _updateModeFromJson(
        mode: BarcodeCheck,
        json: String,
    ): BarcodeCheck

    @ProxyFunction(nativeName = "updateSettingsFromJson")
    fun _updateSettingsFromJson(
        settings: BarcodeCheckSettings,
        json: String,
    ): BarcodeCheckSettings
}
