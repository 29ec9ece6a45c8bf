/*
 * Wraps a native session of the barcode-check mode. CppProxy keeps a nonzero native handle and
 * answers each query by calling a private native method with it. The getters report the added
 * tracked barcodes, the Integer values of the removed ones, and the full tracked set keyed by
 * Integer. The reset and toJson methods act on the same native state.
 */
package com.belritra.datacapture.barcode.internal.module.check.capture;

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode;
import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;
import com.snapchat.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.HashMap;

import app.guard.StringLookup;

@DjinniGenerated()
public abstract class NativeBarcodeCheckSession {
    public abstract ArrayList<NativeTrackedBarcode> getAddedTrackedBarcodes();

    /**
     * Removed barcodes come back only as Integer values, of the same type as the keys of
     * getTrackedBarcodes, not as NativeTrackedBarcode objects.
     */
    public abstract ArrayList<Integer> getRemovedTrackedBarcodes();

    public abstract HashMap<Integer, NativeTrackedBarcode> getTrackedBarcodes();

    public abstract void reset();

    public abstract String toJson();

    @DjinniGenerated()
    public static final class CppProxy extends NativeBarcodeCheckSession
    {
        private final long nativeRef;

        private final java.util.concurrent.atomic.AtomicBoolean destroyed = new java.util.concurrent.atomic.AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejects a zero handle before registering it, so NativeObjectManager never tracks an
            // empty reference.
            if (nativeRef == 0) throw new RuntimeException(StringLookup.lookup(30));
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        @Override
        public ArrayList<NativeTrackedBarcode> getAddedTrackedBarcodes()
        {
            return native_getAddedTrackedBarcodes(this.nativeRef);
        }
        private native ArrayList<NativeTrackedBarcode> native_getAddedTrackedBarcodes(long nativeRef);

        @Override
        public ArrayList<Integer> getRemovedTrackedBarcodes()
        {
            return native_getRemovedTrackedBarcodes(this.nativeRef);
        }
        private native ArrayList<Integer> native_getRemovedTrackedBarcodes(long nativeRef);

        @Override
        public HashMap<Integer, NativeTrackedBarcode> getTrackedBarcodes()
        {
            return native_getTrackedBarcodes(this.nativeRef);
        }
        private native HashMap<Integer, NativeTrackedBarcode> native_getTrackedBarcodes(long nativeRef);

        @Override
        public void reset()
        {
            // Nothing is cached on the Java side, so the effect of reset shows only in what the
            // getters return from native code next.
            native_reset(this.nativeRef);
        }
        private native void native_reset(long nativeRef);

        @Override
        public String toJson()
        {
            return native_toJson(this.nativeRef);
        }
        private native String native_toJson(long nativeRef);
    }
}
