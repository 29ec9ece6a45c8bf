/*
 * Holds the sound, haptic and default camera position options for a barcode check view inside a
 * native settings object that an adapter wraps. Every property getter and setter forwards to the
 * adapter, so the state lives on the native side and no copy is kept in this class. clone, equals,
 * hashCode and toJson all read the same three properties through those accessors.
 */
package com.belritra.datacapture.barcode.check.ui

import com.belritra.datacapture.barcode.internal.module.check.ui.NativeBarcodeCheckViewSettings
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.source.CameraPositionSerializer
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction
import org.json.JSONObject

/**
 * A settings class for BarcodeCheckView. This class is a value type.
 */
class BarcodeCheckViewSettings internal constructor(
    impl: NativeBarcodeCheckViewSettings
) : BarcodeCheckViewSettingsProxy {
    /**
     * Holds the only reference to the native settings passed to the constructor; _impl and every
     * accessor go through it.
     */
    private val adapter: BarcodeCheckViewSettingsProxyAdapter

        init {
            this.adapter = BarcodeCheckViewSettingsProxyAdapter(impl)
        }

    /**
     * Creates fresh native settings; clone and BarcodeCheckViewDefaults both use this to obtain
     * their starting values.
     */
    constructor() : this(NativeBarcodeCheckViewSettings.create()) {
    }
    @NativeImpl
    override fun _impl(): NativeBarcodeCheckViewSettings {
        return adapter._impl()
    }
    @ProxyFunction(nativeName = "updateFromJson")
    override fun _updateFromJson(json: JsonValue) {
        adapter._updateFromJson(json)
    }
    /**
     * Makes a new native object and copies the three properties across, so the copy is backed by
     * its own native settings rather than sharing this one.
     */
    internal fun clone(): BarcodeCheckViewSettings {
        val settings = BarcodeCheckViewSettings()
        settings.soundEnabled = this.soundEnabled
        settings.hapticEnabled = this.hapticEnabled
        settings.defaultCameraPosition = this.defaultCameraPosition
        return settings
    }

        /**
         * Two instances are equal when sound, haptics and camera position all match, even if they
         * wrap different native objects.
         */
        override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other != null && BarcodeCheckViewSettings::class.java == other.javaClass) {
            val otherSettings = other as BarcodeCheckViewSettings
            return this.soundEnabled == otherSettings.soundEnabled && (this.hapticEnabled == otherSettings.hapticEnabled && this.defaultCameraPosition == otherSettings.defaultCameraPosition)
        } else {
            return false
        }
    }
    @get:ProxyFunction(
        nativeName = "getCameraPosition",
    property = "defaultCameraPosition"
    )
    @set:ProxyFunction(
        nativeName = "setCameraPosition",
    property = "defaultCameraPosition"
    )
    override var defaultCameraPosition: CameraPosition
        get() {
            return adapter.defaultCameraPosition
        }
        set(value) {
            adapter.defaultCameraPosition = value
        }
    @get:ProxyFunction(
    property = "hapticEnabled"
    )
    @set:ProxyFunction(
    property = "hapticEnabled"
    )
    override var hapticEnabled: Boolean
        get() {
            return adapter.hapticEnabled
        }
        set(value) {
            adapter.hapticEnabled = value
        }
    @get:ProxyFunction(
    property = "soundEnabled"
    )
    @set:ProxyFunction(
    property = "soundEnabled"
    )
    override var soundEnabled: Boolean
        get() {
            return adapter.soundEnabled
        }
        set(value) {
            adapter.soundEnabled = value
        }
        /**
         * Combines the three fields that equals compares, using the multiplier 31. Setters and
         * _updateFromJson change these values, so an instance mutated while it is stored in a hash
         * set or used as a map key can no longer be found.
         */
        override fun hashCode(): Int {
        return (this.soundEnabled.hashCode() * 31 + this.hapticEnabled.hashCode()) * 31 + this.defaultCameraPosition.hashCode()
    }

    /**
     * Writes the three properties under fixed keys, converting the camera position with
     * CameraPositionSerializer first.
     */
    fun toJson(): String {
        val jsonObject = JSONObject()
        jsonObject.put("soundEnabled", this.soundEnabled)
        jsonObject.put("hapticEnabled", this.hapticEnabled)
        jsonObject.put("defaultCameraPosition", CameraPositionSerializer.toJson(this.defaultCameraPosition))
        return jsonObject.toString()
    }
}
