/*
 * Connects the native Barcode Pick deserializer's listener callbacks to a Kotlin
 * BarcodePickDeserializerListener. Each of the four callbacks first reads the weakly held Kotlin
 * deserializer and drops the event if it has been collected. Otherwise the native deserializer and
 * JSON are turned into Kotlin objects through the proxy cache, which reuses earlier wrappers and
 * creates new ones only on first sight. Modes are converted by BarcodeNativeTypeFactory, while
 * settings must already be registered in the cache.
 */
package com.belritra.datacapture.barcode.pick.serialization

import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePick
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePickSettings
import com.belritra.datacapture.barcode.internal.module.pick.serialization.NativeBarcodePickDeserializer
import com.belritra.datacapture.barcode.internal.module.pick.serialization.NativeBarcodePickDeserializerListener
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

import java.lang.ref.WeakReference

/**
 * Adapter class implementing [NativeBarcodePickDeserializerListener] and consuming a Kotlin
 * implementation [BarcodePickDeserializerListener].
 */
internal class BarcodePickDeserializerListenerReversedAdapter(
    _BarcodePickDeserializerListener: BarcodePickDeserializerListener,
    _BarcodePickDeserializer: BarcodePickDeserializer,
    internal val proxyCache: ProxyCache = globalProxyCache
) : NativeBarcodePickDeserializerListener() {

    /**
     * Held strongly, so the Kotlin listener stays alive for as long as this adapter does.
     */
    private val listener = _BarcodePickDeserializerListener

    /**
     * A weak reference lets the Kotlin deserializer be collected even while native code holds this
     * adapter; after that, every callback does nothing.
     */
    private val deserializerRef = WeakReference(_BarcodePickDeserializer)

    override fun onModeDeserializationFinished(
        deserializer: NativeBarcodePickDeserializer,
        mode: NativeBarcodePick,
        json: NativeJsonValue
    ) {
        // getOrPut is keyed by the native deserializer. On the first callback it stores the live
        // pickDeserializer, so later callbacks hand the listener that same object rather than a
        // new wrapper.
        deserializerRef.get()?.let { pickDeserializer ->
            listener.onModeDeserializationFinished(
                deserializer = proxyCache.getOrPut(
                    NativeBarcodePickDeserializer::class, null, deserializer
                ) { pickDeserializer },
                mode = BarcodeNativeTypeFactory.convert(mode),
                json = proxyCache.getOrPut(
                    NativeJsonValue::class, null, json
                ) { JsonValue(json) }
            )
        }
    }

    /**
     * Mirrors onModeDeserializationFinished, with the same mapping of deserializer, mode and JSON,
     * but is forwarded before the mode is deserialized.
     */
    override fun onModeDeserializationStarted(
        deserializer: NativeBarcodePickDeserializer,
        mode: NativeBarcodePick,
        json: NativeJsonValue
    ) {
        // A cached JsonValue is reused for a native JSON value already seen, so the started and
        // finished callbacks can receive the same wrapper.
        deserializerRef.get()?.let { pickDeserializer ->
            listener.onModeDeserializationStarted(
                deserializer = proxyCache.getOrPut(
                    NativeBarcodePickDeserializer::class, null, deserializer
                ) { pickDeserializer },
                mode = BarcodeNativeTypeFactory.convert(mode),
                json = proxyCache.getOrPut(
                    NativeJsonValue::class, null, json
                ) { JsonValue(json) }
            )
        }
    }

    /**
     * Unlike the mode callbacks, settings are not converted by the factory.
     */
    override fun onSettingsDeserializationFinished(
        deserializer: NativeBarcodePickDeserializer,
        settings: NativeBarcodePickSettings,
        json: NativeJsonValue
    ) {
        // Settings use require rather than getOrPut, so no wrapper is created here; the Kotlin
        // settings object must already be in the cache for this native instance.
        deserializerRef.get()?.let { pickDeserializer ->
            listener.onSettingsDeserializationFinished(
                deserializer = proxyCache.getOrPut(
                    NativeBarcodePickDeserializer::class, null, deserializer
                ) { pickDeserializer },
                settings = proxyCache.require(NativeBarcodePickSettings::class, null, settings),
                json = proxyCache.getOrPut(
                    NativeJsonValue::class, null, json
                ) { JsonValue(json) }
            )
        }
    }

    override fun onSettingsDeserializationStarted(
        deserializer: NativeBarcodePickDeserializer,
        settings: NativeBarcodePickSettings,
        json: NativeJsonValue
    ) {
        // Uses the same lookups as onSettingsDeserializationFinished, so the listener sees
        // identical deserializer and settings objects at both the start and the finish of settings
        // deserialization.
        deserializerRef.get()?.let { pickDeserializer ->
            listener.onSettingsDeserializationStarted(
                deserializer = proxyCache.getOrPut(
                    NativeBarcodePickDeserializer::class, null, deserializer
                ) { pickDeserializer },
                settings = proxyCache.require(NativeBarcodePickSettings::class, null, settings),
                json = proxyCache.getOrPut(
                    NativeJsonValue::class, null, json
                ) { JsonValue(json) }
            )
        }
    }
}
