/*
 * Keeps barcode-check configuration in native memory and exposes it through CppProxy, which stores
 * a nonzero handle and forwards each setter and getter to a private native method. Settings start
 * from create or fromJson. They are then adjusted through the unique-barcodes flag, symbology
 * toggles and named integer properties. Symbology sets cross as HashSet<Symbology>, and
 * per-symbology detail is reached through getSymbologySettings.
 */
package com.belritra.datacapture.barcode.internal.module.check.capture;

import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.barcode.internal.module.capture.NativeSymbologySettings;
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;
import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;
import com.snapchat.djinni.NativeObjectManager;

import java.util.HashSet;

import app.guard.StringLookup;

@DjinniGenerated()
public abstract class NativeBarcodeCheckSettings {
    public abstract void setExpectsOnlyUniqueBarcodes(boolean expectsOnlyUniqueBarcodes);

    public abstract boolean expectsOnlyUniqueBarcodes();

    /**
     * Passes a whole set in one call, whereas setSymbologyEnabled below changes one symbology at a
     * time; getEnabledSymbologies reads the set back from native code.
     */
    public abstract void enableSymbologies(HashSet<Symbology> symbologies);

    public abstract HashSet<Symbology> getEnabledSymbologies();

    public abstract void setSymbologyEnabled(Symbology symbology, boolean enabled);

    /**
     * Returns a separate NativeSymbologySettings object for one symbology, not a value stored in
     * this class.
     */
    public abstract NativeSymbologySettings getSymbologySettings(Symbology symbology);

    /**
     * Properties are addressed by string name and hold only int values, so a value written with
     * setProperty is read back with getProperty under the same name.
     */
    public abstract void setProperty(String name, int value);

    public abstract int getProperty(String name);

    /**
     * There are two ways in: create builds a new native object, and fromJson builds one from an
     * already parsed NativeJsonValue.
     */
    public static native NativeBarcodeCheckSettings create();

    public static native NativeBarcodeCheckSettings fromJson(NativeJsonValue jsonValue);

    @DjinniGenerated()
    public static final class CppProxy extends NativeBarcodeCheckSettings
    {
        private final long nativeRef;

        private final java.util.concurrent.atomic.AtomicBoolean destroyed = new java.util.concurrent.atomic.AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle would give a proxy with no native object behind it, so construction
            // fails first.
            if (nativeRef == 0) throw new RuntimeException(StringLookup.lookup(3072));
            this.nativeRef = nativeRef;
            // Registering with NativeObjectManager lets it call nativeDestroy on this handle after
            // the proxy is collected.
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        @Override
        public void setExpectsOnlyUniqueBarcodes(boolean expectsOnlyUniqueBarcodes)
        {
            native_setExpectsOnlyUniqueBarcodes(this.nativeRef, expectsOnlyUniqueBarcodes);
        }
        private native void native_setExpectsOnlyUniqueBarcodes(long nativeRef, boolean c_expectsOnlyUniqueBarcodes);

        @Override
        public boolean expectsOnlyUniqueBarcodes()
        {
            return native_expectsOnlyUniqueBarcodes(this.nativeRef);
        }
        private native boolean native_expectsOnlyUniqueBarcodes(long nativeRef);

        @Override
        public void enableSymbologies(HashSet<Symbology> symbologies)
        {
            native_enableSymbologies(this.nativeRef, symbologies);
        }
        private native void native_enableSymbologies(long nativeRef, HashSet<Symbology> c_symbologies);

        @Override
        public HashSet<Symbology> getEnabledSymbologies()
        {
            return native_getEnabledSymbologies(this.nativeRef);
        }
        private native HashSet<Symbology> native_getEnabledSymbologies(long nativeRef);

        @Override
        public void setSymbologyEnabled(Symbology symbology, boolean enabled)
        {
            native_setSymbologyEnabled(this.nativeRef, symbology, enabled);
        }
        private native void native_setSymbologyEnabled(long nativeRef, Symbology c_symbology, boolean c_enabled);

        @Override
        public NativeSymbologySettings getSymbologySettings(Symbology symbology)
        {
            return native_getSymbologySettings(this.nativeRef, symbology);
        }
        private native NativeSymbologySettings native_getSymbologySettings(long nativeRef, Symbology c_symbology);

        @Override
        public void setProperty(String name, int value)
        {
            native_setProperty(this.nativeRef, name, value);
        }
        private native void native_setProperty(long nativeRef, String c_name, int c_value);

        @Override
        public int getProperty(String name)
        {
            return native_getProperty(this.nativeRef, name);
        }
        private native int native_getProperty(long nativeRef, String c_name);
    }
}
