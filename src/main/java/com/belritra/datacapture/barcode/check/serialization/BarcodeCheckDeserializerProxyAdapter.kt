/*
 * Implements BarcodeCheckDeserializerProxy by unwrapping public arguments to native ones and
 * calling the matching NativeBarcodeCheckDeserializer method, with the JSON string converted by
 * CoreNativeTypeFactory. The native result is then wrapped again. Modes are wrapped with
 * BarcodeNativeTypeFactory.convert, while settings results are taken from proxyCache with require.
 * Context and settings arguments are put into the cache before the native call.
 */
package com.belritra.datacapture.barcode.check.serialization

import com.belritra.datacapture.barcode.check.capture.BarcodeCheck
import com.belritra.datacapture.barcode.check.capture.BarcodeCheckSettings
import com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheckSettings
import com.belritra.datacapture.barcode.internal.module.check.serialization.BarcodeCheckDeserializerHelper
import com.belritra.datacapture.barcode.internal.module.check.serialization.NativeBarcodeCheckDeserializer
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureModeDeserializer
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

internal class BarcodeCheckDeserializerProxyAdapter(
    private val nativeDeserializer: NativeBarcodeCheckDeserializer,
    internal val proxyCache: ProxyCache = globalProxyCache,
) : BarcodeCheckDeserializerProxy {
    /**
     * Computed once at construction, so _modeDeserializerImpl returns the same object on every
     * call.
     */
    private val modeDeserializer = nativeDeserializer.asDataCaptureModeDeserializer()

    /**
     * The getter runs on each access: it reads the native helper again and maps it to its proxy
     * through requireByValue, which takes no creator.
     */
    override val _helper: BarcodeCheckDeserializerHelper
        get() = proxyCache.requireByValue(
            nativeType = BarcodeCheckDeserializerHelper::class,
            native = nativeDeserializer.helper,
        )

    override fun _impl(): NativeBarcodeCheckDeserializer = nativeDeserializer

    override fun _modeDeserializerImpl(): NativeDataCaptureModeDeserializer = modeDeserializer

    /**
     * The caller's context is registered against its native impl before the native call. Any cache
     * lookup of that native context during or after deserialization then resolves to this same
     * context object.
     */
    override fun _modeFromJson(
        context: DataCaptureContext,
        json: String,
    ): BarcodeCheck = BarcodeNativeTypeFactory.convert(
        nativeDeserializer.barcodeCheckFromJson(
            context._impl().also { nativeContext ->
                proxyCache.put(
                    nativeType = NativeDataCaptureContext::class,
                    token = null,
                    native = nativeContext,
                    proxy = context,
                )
            },
            CoreNativeTypeFactory.convert(json),
        )
    )

    /**
     * Unlike _modeFromJson, the result is not converted by a factory. It is looked up in
     * proxyCache with require, so a proxy for the returned native settings has to be present there
     * already.
     */
    override fun _settingsFromJson(json: String): BarcodeCheckSettings = nativeDeserializer
        .settingsFromJson(CoreNativeTypeFactory.convert(json))
        .let { nativeSettings ->
            proxyCache.require(
                nativeType = NativeBarcodeCheckSettings::class,
                token = null,
                native = nativeSettings,
            )
        }

    override fun _updateModeFromJson(
        mode: BarcodeCheck,
        json: String,
    ): BarcodeCheck = BarcodeNativeTypeFactory.convert(
        nativeDeserializer.updateBarcodeCheckFromJson(
            BarcodeNativeTypeFactory.convert(mode),
            CoreNativeTypeFactory.convert(json),
        )
    )

    /**
     * Registers the passed settings before the native call. A require on that native settings
     * object can then find the caller's own instance, for example the listener adapter's require
     * in its settings callbacks, or the require on the result below when native code returns that
     * same settings object.
     */
    override fun _updateSettingsFromJson(
        settings: BarcodeCheckSettings,
        json: String,
    ): BarcodeCheckSettings = nativeDeserializer
        .updateSettingsFromJson(
            settings._impl().also { nativeSettings ->
                proxyCache.put(
                    nativeType = NativeBarcodeCheckSettings::class,
                    token = null,
                    native = nativeSettings,
                    proxy = settings,
                )
            },
            CoreNativeTypeFactory.convert(json),
        ).let { nativeSettings ->
            proxyCache.require(
                nativeType = NativeBarcodeCheckSettings::class,
                token = null,
                native = nativeSettings,
            )
        }
}
