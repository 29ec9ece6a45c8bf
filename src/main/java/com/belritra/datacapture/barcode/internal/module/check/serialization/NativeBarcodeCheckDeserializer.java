/*
 * Declares a Java-side deserializer that builds and updates barcode check modes and their settings
 * from JSON values, with all the work done in native code. The abstract class is the contract, and
 * its nested CppProxy holds a native handle and passes it as the first argument to a private
 * native method for each operation. Instances come only from the static create factory, which
 * takes a helper object. Each parse or update call passes its JSON value and any existing object
 * straight through, and getWarnings returns a list of strings read back from the native side.
 */
package com.belritra.datacapture.barcode.internal.module.check.serialization;

import com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheck;
import com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheckSettings;
import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureModeDeserializer;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;
import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;
import com.snapchat.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.guard.StringLookup;

@DjinniGenerated()
public abstract class NativeBarcodeCheckDeserializer {
    /**
     * The listener is handed to native code unchanged, so whatever it does depends on how the
     * native deserializer calls it back.
     */
    public abstract void setListener(NativeBarcodeCheckDeserializerListener listener);

    public abstract ArrayList<String> getWarnings();

    /**
     * Building a new mode needs a data capture context as well as the JSON, while the update
     * methods below take an existing object instead.
     */
    public abstract NativeBarcodeCheck barcodeCheckFromJson(NativeDataCaptureContext context, NativeJsonValue barcodeCheckJson);

    /**
     * The return value is a NativeBarcodeCheck produced by native code; the shown code does not
     * show whether it is the same instance that was passed in.
     */
    public abstract NativeBarcodeCheck updateBarcodeCheckFromJson(NativeBarcodeCheck barcodeCheck, NativeJsonValue json);

    public abstract NativeBarcodeCheckSettings settingsFromJson(NativeJsonValue settingsJson);

    public abstract NativeBarcodeCheckSettings updateSettingsFromJson(NativeBarcodeCheckSettings settings, NativeJsonValue json);

    public abstract NativeDataCaptureModeDeserializer asDataCaptureModeDeserializer();

    public abstract NativeBarcodeCheckDeserializerHelper getHelper();

    /**
     * This is the only shown way to obtain an instance, because the CppProxy constructor is
     * private and is reached only from native code.
     */
    public static native NativeBarcodeCheckDeserializer create(NativeBarcodeCheckDeserializerHelper helper);

    @DjinniGenerated()
    public static final class CppProxy extends NativeBarcodeCheckDeserializer
    {
        /**
         * The handle is fixed at construction and passed unchanged to every native call, so each
         * forwarding method works on the same native object.
         */
        private final long nativeRef;
        private final AtomicBoolean released = new AtomicBoolean(false);
        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected before registration, so a proxy is never registered or
            // used without a native object behind it.
            if (nativeRef == 0) throw new RuntimeException(StringLookup.get(526));
            this.nativeRef = nativeRef;
            // Registering pairs this proxy with its handle in the Djinni object manager, which
            // ties the native object's lifetime to this Java object.
            NativeObjectManager.register(this, nativeRef);
        }

        /**
         * This method is static and takes only the handle, so native cleanup can run without a
         * live proxy instance.
         */
        public static native void nativeDestroy(long nativeRef);

        @Override public void setListener(NativeBarcodeCheckDeserializerListener listener) {
            // Every override below follows this pattern: it adds nativeRef and forwards the
            // arguments and return value without any Java-side checks.
            native_setListener(nativeRef, listener);
        }
        private native void native_setListener(long nativeRef, NativeBarcodeCheckDeserializerListener listener);

        @Override public ArrayList<String> getWarnings() {
            return native_getWarnings(nativeRef);
        }
        private native ArrayList<String> native_getWarnings(long nativeRef);

        @Override public NativeBarcodeCheck barcodeCheckFromJson(NativeDataCaptureContext context, NativeJsonValue barcodeCheckJson) {
            return native_barcodeCheckFromJson(nativeRef, context, barcodeCheckJson);
        }
        private native NativeBarcodeCheck native_barcodeCheckFromJson(long nativeRef, NativeDataCaptureContext context, NativeJsonValue barcodeCheckJson);

        @Override public NativeBarcodeCheck updateBarcodeCheckFromJson(NativeBarcodeCheck barcodeCheck, NativeJsonValue json) {
            return native_updateBarcodeCheckFromJson(nativeRef, barcodeCheck, json);
        }
        private native NativeBarcodeCheck native_updateBarcodeCheckFromJson(long nativeRef, NativeBarcodeCheck barcodeCheck, NativeJsonValue json);

        @Override public NativeBarcodeCheckSettings settingsFromJson(NativeJsonValue settingsJson) {
            return native_settingsFromJson(nativeRef, settingsJson);
        }
        private native NativeBarcodeCheckSettings native_settingsFromJson(long nativeRef, NativeJsonValue settingsJson);

        @Override public NativeBarcodeCheckSettings updateSettingsFromJson(NativeBarcodeCheckSettings settings, NativeJsonValue json) {
            return native_updateSettingsFromJson(nativeRef, settings, json);
        }
        private native NativeBarcodeCheckSettings native_updateSettingsFromJson(long nativeRef, NativeBarcodeCheckSettings settings, NativeJsonValue json);

        @Override public NativeDataCaptureModeDeserializer asDataCaptureModeDeserializer() {
            return native_asDataCaptureModeDeserializer(nativeRef);
        }
        private native NativeDataCaptureModeDeserializer native_asDataCaptureModeDeserializer(long nativeRef);

        @Override public NativeBarcodeCheckDeserializerHelper getHelper() {
            return native_getHelper(nativeRef);
        }
        private native NativeBarcodeCheckDeserializerHelper native_getHelper(long nativeRef);
    }
}
