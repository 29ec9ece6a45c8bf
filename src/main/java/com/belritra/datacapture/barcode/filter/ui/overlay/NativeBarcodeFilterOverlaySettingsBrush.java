/*
 * Builds filter-overlay settings from a NativeBrush through a static native factory. Its CppProxy
 * wraps a native handle, rejects a zero handle, and registers the handle with Djinni's
 * NativeObjectManager.
 */
package com.belritra.datacapture.barcode.filter.ui.overlay;

import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush;
import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;
import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

import app.guard.StringLookup;

@DjinniGenerated()
public abstract class NativeBarcodeFilterOverlaySettingsBrush {
    /**
     * The result is typed as NativeBarcodeFilterOverlaySettings, not as this class, and it is
     * built entirely in native code.
     */
    public static native NativeBarcodeFilterOverlaySettings create(NativeBrush brush);

    @DjinniGenerated()
    public static final class CppProxy extends NativeBarcodeFilterOverlaySettingsBrush
    {
        private final long nativeRef;

        private CppProxy(long nativeRef)
        {
            new AtomicBoolean(false);
            if (nativeRef == 0) throw new RuntimeException(StringLookup.lookup(1658));
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);
    }
}
