/*
 * Forwards the native Barcode Check deserializer's callbacks to a public
 * BarcodeCheckDeserializerListener, turning each native argument into its public counterpart. Each
 * callback first reads the public deserializer from a weak reference and does nothing if it has
 * been collected. The deserializer and JSON arguments go through proxyCache.getOrPut, so one
 * native object maps to one cached public object. Settings are only looked up with require, and
 * the mode is passed through BarcodeNativeTypeFactory.convert without touching this cache.
 */
package com.belritra.datacapture.barcode.check.serialization

import com.belritra.datacapture.barcode.check.capture.BarcodeCheckSettings
import com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheck
import com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheckSettings
import com.belritra.datacapture.barcode.internal.module.check.serialization.NativeBarcodeCheckDeserializer
import com.belritra.datacapture.barcode.internal.module.check.serialization.NativeBarcodeCheckDeserializerListener
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

import java.lang.ref.WeakReference

/**
 * Built with the listener to notify and the public deserializer that the listener should receive
 * as its deserializer argument. proxyCache defaults to the shared global cache, which is also the
 * proxy adapter's default, so both see the same entries.
 */
internal class BarcodeCheckDeserializerListenerReversedAdapter(
    private val deserializerListener: BarcodeCheckDeserializerListener,
    deserializer: BarcodeCheckDeserializer,
    internal val proxyCache: ProxyCache = globalProxyCache,
) : NativeBarcodeCheckDeserializerListener() {
    /**
     * Held weakly so this adapter does not by itself keep the public deserializer alive. Once that
     * deserializer is collected, every callback returns early and the listener is not told.
     */
    private val deserializerRef = WeakReference<BarcodeCheckDeserializer>(deserializer)

    override fun onModeDeserializationFinished(
        deserializer: NativeBarcodeCheckDeserializer,
        mode: NativeBarcodeCheck,
        json: NativeJsonValue,
    ) {
        // The creator below returns this same object. So on the first callback the cache maps the
        // native deserializer to the public one this adapter was built with, and later callbacks
        // reuse that entry.
        val proxy = deserializerRef.get() ?: return
        this.deserializerListener.onModeDeserializationFinished(
            deserializer = proxyCache.getOrPut(
                nativeType = NativeBarcodeCheckDeserializer::class,
                token = null,
                native = deserializer,
                creator = { proxy },
            ),
            mode = BarcodeNativeTypeFactory.convert(mode),
            json = proxyCache.getOrPut(
                nativeType = NativeJsonValue::class,
                token = null,
                native = json,
                creator = { CoreNativeTypeFactory.convert(json) },
            ),
        )
    }

    /**
     * Does the same argument conversion as onModeDeserializationFinished; only the listener method
     * that is called differs.
     */
    override fun onModeDeserializationStarted(
        deserializer: NativeBarcodeCheckDeserializer,
        mode: NativeBarcodeCheck,
        json: NativeJsonValue,
    ) {
        val proxy = deserializerRef.get() ?: return
        this.deserializerListener.onModeDeserializationStarted(
            deserializer = proxyCache.getOrPut(
                nativeType = NativeBarcodeCheckDeserializer::class,
                token = null,
                native = deserializer,
                creator = { proxy },
            ),
            mode = BarcodeNativeTypeFactory.convert(mode),
            json = proxyCache.getOrPut(
                nativeType = NativeJsonValue::class,
                token = null,
                native = json,
                creator = { CoreNativeTypeFactory.convert(json) },
            ),
        )
    }

    override fun onSettingsDeserializationFinished(
        deserializer: NativeBarcodeCheckDeserializer,
        settings: NativeBarcodeCheckSettings,
        json: NativeJsonValue,
    ) {
        val proxy = deserializerRef.get() ?: return
        // Settings are fetched with require, which takes no creator, so this relies on a proxy
        // already being in the cache for this native settings object. The proxy adapter's
        // _updateSettingsFromJson puts the passed settings into the cache before it calls native
        // code. The result is cast to BarcodeCheckSettings.
        this.deserializerListener.onSettingsDeserializationFinished(
            deserializer = proxyCache.getOrPut(
                nativeType = NativeBarcodeCheckDeserializer::class,
                token = null,
                native = deserializer,
                creator = { proxy },
            ),
            settings = proxyCache.require(
                nativeType = NativeBarcodeCheckSettings::class,
                token = null,
                native = settings,
            ) as BarcodeCheckSettings,
            json = proxyCache.getOrPut(
                nativeType = NativeJsonValue::class,
                token = null,
                native = json,
                creator = { CoreNativeTypeFactory.convert(json) },
            ),
        )
    }

    /**
     * Mirrors onSettingsDeserializationFinished, and likewise relies on a settings proxy already
     * being present in the cache.
     */
    override fun onSettingsDeserializationStarted(
        deserializer: NativeBarcodeCheckDeserializer,
        settings: NativeBarcodeCheckSettings,
        json: NativeJsonValue,
    ) {
        val proxy = deserializerRef.get() ?: return
        this.deserializerListener.onSettingsDeserializationStarted(
            deserializer = proxyCache.getOrPut(
                nativeType = NativeBarcodeCheckDeserializer::class,
                token = null,
                native = deserializer,
                creator = { proxy },
            ),
            settings = proxyCache.require(
                nativeType = NativeBarcodeCheckSettings::class,
                token = null,
                native = settings,
            ) as BarcodeCheckSettings,
            json = proxyCache.getOrPut(
                nativeType = NativeJsonValue::class,
                token = null,
                native = json,
                creator = { CoreNativeTypeFactory.convert(json) },
            ),
        )
    }
}
