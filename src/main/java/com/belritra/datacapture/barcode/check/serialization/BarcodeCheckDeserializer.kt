/*
 * Creates Barcode Check modes and settings from JSON, and updates existing ones, by forwarding
 * each call through a proxy adapter to a native deserializer. Construction wires a Kotlin helper
 * into that native deserializer, registers the helper in the global proxy cache and installs a
 * listener bridge around this instance. The public create calls clear the helper after parsing,
 * while the update calls do not. Feedback is parsed on a separate path that never touches the
 * native deserializer.
 */
package com.belritra.datacapture.barcode.check.serialization

import com.belritra.datacapture.barcode.check.capture.BarcodeCheck
import com.belritra.datacapture.barcode.check.capture.BarcodeCheckSettings
import com.belritra.datacapture.barcode.check.feedback.BarcodeCheckFeedback
import com.belritra.datacapture.barcode.internal.module.check.serialization.BarcodeCheckDeserializerHelper
import com.belritra.datacapture.barcode.internal.module.check.serialization.NativeBarcodeCheckDeserializer2 as BarcodeCheckDeserializerHelperAdapter
import com.belritra.datacapture.barcode.internal.module.check.serialization.BarcodeCheckDeserializer as BarcodeCheckDeserializerHelperImpl
import com.belritra.datacapture.barcode.internal.module.check.serialization.NativeBarcodeCheckDeserializer
import com.belritra.datacapture.barcode.internal.sdk.feedback.BarcodeCheckFeedbackDeserializer
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureModeDeserializer
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

class BarcodeCheckDeserializer : BarcodeCheckDeserializerProxy {

    /**
     * Helper implementation shared with the native deserializer through its adapter; cleared after
     * each full mode or settings parse.
     */
    private val helper: BarcodeCheckDeserializerHelper
    private val proxyAdapter: BarcodeCheckDeserializerProxyAdapter

    /**
     * Target for the deserialization events declared in BarcodeCheckDeserializerListener; it
     * starts null.
     */
    var listener: BarcodeCheckDeserializerListener? = null

    init {
        // Order is forced by the constructor arguments: the helper implementation comes first, its
        // native adapter wraps it, and the native deserializer is created around that adapter.
        val helperImpl = BarcodeCheckDeserializerHelperImpl()
        val helperNativeAdapter = BarcodeCheckDeserializerHelperAdapter(helperImpl)
        val impl = NativeBarcodeCheckDeserializer.create(helperNativeAdapter)
        helper = helperImpl
        proxyAdapter = BarcodeCheckDeserializerProxyAdapter(impl)
        // Registers the helper so that native callbacks resolve to the same instance.
        getGlobalProxyCache().getOrPut(
            BarcodeCheckDeserializerHelper::class,
            null,
            helper
        ) { helperNativeAdapter }
        // Native listener events go through a reversed adapter that is given this instance as
        // owner, which matches the deserializer argument every listener method receives.
        _impl().setListener(BarcodeCheckDeserializerListenerReversedAdapter(WeakDeserializerListener(this), this))
    }

    /**
     * Read from the proxy adapter, not from the helper field assigned in init.
     */
    override val _helper: BarcodeCheckDeserializerHelper
        @ProxyFunction(nativeName = "getHelper", property = "_helper")
        get() = proxyAdapter._helper

    @NativeImpl
    override fun _impl(): NativeBarcodeCheckDeserializer = proxyAdapter._impl()

    @NativeImpl
    override fun _modeDeserializerImpl(): NativeDataCaptureModeDeserializer = proxyAdapter._modeDeserializerImpl()

    /**
     * The underscored methods forward straight to the native side; the public wrappers below add
     * the helper cleanup.
     */
    @ProxyFunction(nativeName = "barcodeCheckFromJson")
    override fun _modeFromJson(context: DataCaptureContext, json: String): BarcodeCheck =
        proxyAdapter._modeFromJson(context, json)

    @ProxyFunction(nativeName = "settingsFromJson")
    override fun _settingsFromJson(json: String): BarcodeCheckSettings =
        proxyAdapter._settingsFromJson(json)

    @ProxyFunction(nativeName = "updateBarcodeCheckFromJson")
    override fun _updateModeFromJson(mode: BarcodeCheck, json: String): BarcodeCheck =
        proxyAdapter._updateModeFromJson(mode, json)

    @ProxyFunction(nativeName = "updateSettingsFromJson")
    override fun _updateSettingsFromJson(settings: BarcodeCheckSettings, json: String): BarcodeCheckSettings =
        proxyAdapter._updateSettingsFromJson(settings, json)

    /**
     * Wraps the string in a JsonValue and parses it with the feedback deserializer, leaving both
     * the helper and the native deserializer untouched.
     */
    fun feedbackFromJson(json: String): BarcodeCheckFeedback {
        val jsonValue = JsonValue(json)
        return BarcodeCheckFeedbackDeserializer.fromJson(jsonValue)
    }

    fun modeFromJson(dataCaptureContext: DataCaptureContext, json: String): BarcodeCheck {
        val mode = _modeFromJson(dataCaptureContext, json)
        // Runs only after the native parse has returned, so helper state from this parse is
        // dropped before the mode reaches the caller.
        helper.clear()
        return mode
    }

    fun settingsFromJson(json: String): BarcodeCheckSettings {
        val settings = _settingsFromJson(json)
        // Same cleanup as modeFromJson, applied after settings are built.
        helper.clear()
        return settings
    }

    /**
     * Unlike modeFromJson and settingsFromJson, the update paths do not call helper.clear().
     */
    fun updateModeFromJson(mode: BarcodeCheck, json: String): BarcodeCheck {
        return _updateModeFromJson(mode, json)
    }

    fun updateSettingsFromJson(settings: BarcodeCheckSettings, json: String): BarcodeCheckSettings {
        return _updateSettingsFromJson(settings, json)
    }
}
