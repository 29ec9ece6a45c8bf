/*
 * Wraps a native barcode check overlay: create builds one in native code, and asDataCaptureOverlay
 * returns it as the general data capture overlay type for code that works with any overlay. The
 * nested CppProxy keeps the native handle, passes it to its single native call, and refuses a zero
 * handle at construction.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui;

import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay;
import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;
import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

import app.guard.StringLookup;

@DjinniGenerated()
public abstract class NativeBarcodeCheckOverlay {
    public abstract NativeDataCaptureOverlay asDataCaptureOverlay();

    public static native NativeBarcodeCheckOverlay create();

    @DjinniGenerated()
    public static final class CppProxy extends NativeBarcodeCheckOverlay
    {
        private final long nativeRef;
        private final AtomicBoolean released = new AtomicBoolean(false);
        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException(StringLookup.get(254));
            this.nativeRef = nativeRef;
            // Registration hands the handle to the Djinni object manager so the native overlay's
            // lifetime follows this proxy.
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        @Override public NativeDataCaptureOverlay asDataCaptureOverlay() {
            return native_asDataCaptureOverlay(nativeRef);
        }
        private native NativeDataCaptureOverlay native_asDataCaptureOverlay(long nativeRef);
    }
}
