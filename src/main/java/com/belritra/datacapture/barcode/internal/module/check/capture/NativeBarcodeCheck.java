/*
 * Defines the Java side of a native barcode-check capture mode and implements it with CppProxy,
 * which holds only a native handle. A caller gets an instance from the static create, passing a
 * capture context and settings. The caller then drives it through enable flags, listeners, the
 * start, pause and stop calls, and settings updates. The mode's state lives on the native side;
 * Java reads it back through getSession, isEnabled and getContext.
 */
package com.belritra.datacapture.barcode.internal.module.check.capture;

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode;
import com.belritra.datacapture.core.internal.sdk.common.async.NativeWrappedFuture;
import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;
import com.snapchat.djinni.NativeObjectManager;

import app.guard.StringLookup;

@DjinniGenerated()
public abstract class NativeBarcodeCheck {
    public abstract boolean isEnabled();

    public abstract void setEnabled(boolean enabled);

    public abstract NativeDataCaptureContext getContext();

    /**
     * Nothing about the applied settings comes back directly; the call hands back a
     * NativeWrappedFuture object, and callers who care about the outcome must go through it.
     */
    public abstract NativeWrappedFuture applySettingsWrapped(NativeBarcodeCheckSettings settings);

    public abstract void addListenerAsync(NativeBarcodeCheckListener listener);

    public abstract void removeListenerAsync(NativeBarcodeCheckListener listener);

    /**
     * These three return void, as do the listener methods, so a caller gets no result or error
     * value from the call itself.
     */
    public abstract void startAsync();

    public abstract void pauseAsync();

    public abstract void stopAsync();

    public abstract NativeDataCaptureMode asDataCaptureMode();

    public abstract NativeBarcodeCheckSession getSession();

    /**
     * This is the only way in from Java, because the class is abstract and CppProxy's constructor
     * is private.
     */
    public static native NativeBarcodeCheck create(NativeDataCaptureContext context,
                                                   NativeBarcodeCheckSettings settings);

    @DjinniGenerated()
    public static final class CppProxy extends NativeBarcodeCheck
    {
        /**
         * This is an opaque native handle, set once and never zero after construction, and it is
         * passed to every native call below.
         */
        private final long nativeRef;

        private final java.util.concurrent.atomic.AtomicBoolean destroyed = new java.util.concurrent.atomic.AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle means there is no native object, so construction fails before the
            // handle is stored or registered.
            if (nativeRef == 0) throw new RuntimeException(StringLookup.lookup(2695));
            this.nativeRef = nativeRef;
            // This hands the handle to Djinni's NativeObjectManager, which calls nativeDestroy
            // with it once this proxy is garbage collected.
            NativeObjectManager.register(this, nativeRef);
        }

        /**
         * It is static and takes the raw handle, so the native object can be released without a
         * live proxy.
         */
        public static native void nativeDestroy(long nativeRef);

        /**
         * This override and every one below it pass nativeRef and their arguments to the matching
         * private native method and return its result unchanged.
         */
        @Override
        public boolean isEnabled()
        {
            return native_isEnabled(this.nativeRef);
        }
        private native boolean native_isEnabled(long nativeRef);

        @Override
        public void setEnabled(boolean enabled)
        {
            native_setEnabled(this.nativeRef, enabled);
        }
        private native void native_setEnabled(long nativeRef, boolean c_enabled);

        @Override
        public NativeDataCaptureContext getContext()
        {
            return native_getContext(this.nativeRef);
        }
        private native NativeDataCaptureContext native_getContext(long nativeRef);

        @Override
        public NativeWrappedFuture applySettingsWrapped(NativeBarcodeCheckSettings settings)
        {
            return native_applySettingsWrapped(this.nativeRef, settings);
        }
        private native NativeWrappedFuture native_applySettingsWrapped(long nativeRef, NativeBarcodeCheckSettings c_settings);

        @Override
        public void addListenerAsync(NativeBarcodeCheckListener listener)
        {
            native_addListenerAsync(this.nativeRef, listener);
        }
        private native void native_addListenerAsync(long nativeRef, NativeBarcodeCheckListener c_listener);

        @Override
        public void removeListenerAsync(NativeBarcodeCheckListener listener)
        {
            native_removeListenerAsync(this.nativeRef, listener);
        }
        private native void native_removeListenerAsync(long nativeRef, NativeBarcodeCheckListener c_listener);

        @Override
        public void startAsync()
        {
            native_startAsync(this.nativeRef);
        }
        private native void native_startAsync(long nativeRef);

        @Override
        public void pauseAsync()
        {
            native_pauseAsync(this.nativeRef);
        }
        private native void native_pauseAsync(long nativeRef);

        @Override
        public void stopAsync()
        {
            native_stopAsync(this.nativeRef);
        }
        private native void native_stopAsync(long nativeRef);

        @Override
        public NativeDataCaptureMode asDataCaptureMode()
        {
            return native_asDataCaptureMode(this.nativeRef);
        }
        private native NativeDataCaptureMode native_asDataCaptureMode(long nativeRef);

        @Override
        public NativeBarcodeCheckSession getSession()
        {
            return native_getSession(this.nativeRef);
        }
        private native NativeBarcodeCheckSession native_getSession(long nativeRef);
    }
}
