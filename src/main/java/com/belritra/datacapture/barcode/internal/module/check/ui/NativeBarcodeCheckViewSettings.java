/*
 * Holds barcode check view options for haptic feedback, sound and camera position, with every
 * value stored and read in native code. Instances come from create or from fromJson, and
 * updateFromJson then applies a further JSON value to an existing object. Each getter and setter
 * in the nested CppProxy passes its native handle and argument straight to a matching native
 * method, so a value set here is read back through the native object and not through Java fields.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui;

import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;
import com.belritra.datacapture.core.source.CameraPosition;
import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;
import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

import app.guard.StringLookup;

@DjinniGenerated()
public abstract class NativeBarcodeCheckViewSettings {
    /**
     * The JSON is applied to this existing object instead of producing a new one, so keys that the
     * native parser reads overwrite the current values in place.
     */
    public abstract void updateFromJson(NativeJsonValue json);

    public abstract boolean getHapticEnabled();

    public abstract void setHapticEnabled(boolean enabled);

    public abstract boolean getSoundEnabled();

    public abstract void setSoundEnabled(boolean enabled);

    public abstract CameraPosition getCameraPosition();

    public abstract void setCameraPosition(CameraPosition position);

    public static native NativeBarcodeCheckViewSettings create();

    /**
     * Unlike create, this factory builds the settings from a JSON value in one step.
     */
    public static native NativeBarcodeCheckViewSettings fromJson(NativeJsonValue json);

    @DjinniGenerated()
    public static final class CppProxy extends NativeBarcodeCheckViewSettings
    {
        private final long nativeRef;
        private final AtomicBoolean released = new AtomicBoolean(false);
        /**
         * Construction is private, so proxies exist only when native code wraps an existing
         * handle, and a zero handle throws before anything is registered.
         */
        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException(StringLookup.get(2543));
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        @Override public void updateFromJson(NativeJsonValue json) {
            native_updateFromJson(nativeRef, json);
        }
        private native void native_updateFromJson(long nativeRef, NativeJsonValue json);

        @Override public boolean getHapticEnabled() {
            return native_getHapticEnabled(nativeRef);
        }
        private native boolean native_getHapticEnabled(long nativeRef);

        /**
         * The setter returns nothing and keeps no Java-side copy, so a later getHapticEnabled call
         * reads the flag again from native code.
         */
        @Override public void setHapticEnabled(boolean enabled) {
            native_setHapticEnabled(nativeRef, enabled);
        }
        private native void native_setHapticEnabled(long nativeRef, boolean enabled);

        @Override public boolean getSoundEnabled() {
            return native_getSoundEnabled(nativeRef);
        }
        private native boolean native_getSoundEnabled(long nativeRef);

        @Override public void setSoundEnabled(boolean enabled) {
            native_setSoundEnabled(nativeRef, enabled);
        }
        private native void native_setSoundEnabled(long nativeRef, boolean enabled);

        @Override public CameraPosition getCameraPosition() {
            return native_getCameraPosition(nativeRef);
        }
        private native CameraPosition native_getCameraPosition(long nativeRef);

        /**
         * The camera position is passed to native code as the CameraPosition value, and
         * getCameraPosition returns whatever the native object currently holds.
         */
        @Override public void setCameraPosition(CameraPosition position) {
            native_setCameraPosition(nativeRef, position);
        }
        private native void native_setCameraPosition(long nativeRef, CameraPosition position);
    }
}
