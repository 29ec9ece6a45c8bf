/*
 * Carries out each settings operation by calling straight into one held
 * NativeBarcodeCheckSettings. Symbology sets are converted by BarcodeNativeTypeFactory before the
 * native call. Symbology settings are fetched from the native side and then looked up in a proxy
 * cache, with a SymbologySettingsConverter supplied to build the public object.
 */
package com.belritra.datacapture.barcode.check.capture

import com.belritra.datacapture.barcode.capture.SymbologySettings
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.internal.module.capture.NativeSymbologySettings
import com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheckSettings
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

class BarcodeCheckSettingsProxyAdapter(
    private val _NativeBarcodeCheckSettings: NativeBarcodeCheckSettings,
    internal val proxyCache: ProxyCache = globalProxyCache
) : BarcodeCheckSettingsProxy {

    /**
     * Returns the same instance given to the constructor, so BarcodeCheckSettings.getProperty and
     * setProperty act on the state this adapter changes.
     */
    override fun _impl(): NativeBarcodeCheckSettings {
        return _NativeBarcodeCheckSettings
    }

    /** @nodoc
     */
    override fun enableSymbologies(symbologies: Set<Symbology>) {
        val nativeSymbologies =
            BarcodeNativeTypeFactory.convertSymbologySetToHashSet(symbologies)
        _NativeBarcodeCheckSettings.enableSymbologies(nativeSymbologies)
    }

    /** @nodoc
     */
    override fun enableSymbology(symbology: Symbology, enabled: Boolean) {
        // Unlike enableSymbologies, the single symbology is passed on without conversion.
        _NativeBarcodeCheckSettings.setSymbologyEnabled(symbology, enabled)
    }

    /** @nodoc
     */
    override val enabledSymbologies: Set<Symbology?>
        get() = _NativeBarcodeCheckSettings.enabledSymbologies

    /** @nodoc
     */
    override var expectsOnlyUniqueBarcodes: Boolean
        get() = _NativeBarcodeCheckSettings.expectsOnlyUniqueBarcodes()
        set(expectUnique) {
            _NativeBarcodeCheckSettings.setExpectsOnlyUniqueBarcodes(expectUnique)
        }

    /** @nodoc
     */
    override fun getSymbologySettings(symbology: Symbology): SymbologySettings {
        val nativeSymbologySettings =
            _NativeBarcodeCheckSettings.getSymbologySettings(symbology)
        // The native settings object and its class form the lookup, and the converter, when run,
        // turns that native object into the public SymbologySettings.
        val proxy = proxyCache.getOrPut(
            NativeSymbologySettings::class,
            null,
            nativeSymbologySettings,
            SymbologySettingsConverter(nativeSymbologySettings)
        )
        return proxy as SymbologySettings
    }
}
