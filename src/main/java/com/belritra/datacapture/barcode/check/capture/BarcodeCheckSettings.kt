/*
 * Public settings object for barcode check whose proxy members all pass through a
 * BarcodeCheckSettingsProxyAdapter wrapping one native settings instance. The no-argument
 * constructor starts from fresh native settings, while fromJson builds them from a parsed JSON
 * string. getProperty and setProperty skip the adapter and go straight to the native settings
 * returned by _impl().
 */
package com.belritra.datacapture.barcode.check.capture

import com.belritra.datacapture.barcode.capture.SymbologySettings
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheckSettings
import com.belritra.datacapture.core.internal.sdk.utils.TypeConverter
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction
import kotlin.jvm.JvmStatic

class BarcodeCheckSettings private constructor(settings: NativeBarcodeCheckSettings) :
    BarcodeCheckSettingsProxy {
    /**
     * Built once per instance with the adapter's default proxy cache; every delegated read and
     * write below acts on the native object it holds.
     */
    private val proxyAdapter = BarcodeCheckSettingsProxyAdapter(settings)

    constructor() : this(NativeBarcodeCheckSettings.create())

    @NativeImpl
    public override fun _impl(): NativeBarcodeCheckSettings = proxyAdapter._impl()

    @ProxyFunction
    public override fun enableSymbologies(symbologies: Set<Symbology>) {
        proxyAdapter.enableSymbologies(symbologies)
    }

    /**
     * The nativeName tag matches the setSymbologyEnabled call that the adapter makes.
     */
    @ProxyFunction(nativeName = "setSymbologyEnabled")
    public override fun enableSymbology(symbology: Symbology, enabled: Boolean) {
        proxyAdapter.enableSymbology(symbology, enabled)
    }

    /**
     * Read from the native settings on each access; this class stores no set of its own.
     */
    @get:ProxyFunction(property = "enabledSymbologies")
    public override val enabledSymbologies: Set<Symbology?>
        get() = proxyAdapter.enabledSymbologies

    @get:ProxyFunction(
        nativeName = "expectsOnlyUniqueBarcodes",
        property = "expectsOnlyUniqueBarcodes"
    )
    public override var expectsOnlyUniqueBarcodes: Boolean
        get() = proxyAdapter.expectsOnlyUniqueBarcodes
        @ProxyFunction(
            nativeName = "setExpectsOnlyUniqueBarcodes",
            property = "expectsOnlyUniqueBarcodes"
        )
        set(expectUnique) {
            proxyAdapter.expectsOnlyUniqueBarcodes = expectUnique
        }

    fun getProperty(name: String): Any? = _impl().getProperty(name)

    @ProxyFunction
    override fun getSymbologySettings(symbology: Symbology): SymbologySettings {
        return proxyAdapter.getSymbologySettings(symbology)
    }

    /**
     * Returns nothing, so a value that intFromAny rejects is dropped with no sign to the caller,
     * and no native setProperty call is made for it.
     */
    fun setProperty(name: String, value: Any) {
        // Only integer-convertible values are forwarded to the native settings.
        TypeConverter.intFromAny(value)?.let { intValue ->
            _impl().setProperty(name, intValue)
        }
    }

    companion object {
        /**
         * Wraps the string in a JsonValue and hands its native form to the native factory; the
         * result goes through the private constructor.
         */
        @JvmStatic
        fun fromJson(jsonData: String): BarcodeCheckSettings = BarcodeCheckSettings(
            NativeBarcodeCheckSettings.fromJson(
                JsonValue(jsonData)._impl()
            )
        )
    }
}
