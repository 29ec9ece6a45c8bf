/*
 * Reports the result of NativeParser.setOptions as a success flag and an error string. Unlike the
 * expected-value wrappers, it has no value accessor. CppProxy answers both methods through native
 * calls that use its stored handle.
 */
package com.belritra.datacapture.parser.internal.module;

import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;
import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

import app.guard.StringLookup;

@DjinniGenerated
public abstract class NativeSetOptionsResult {
    public abstract String error();

    public abstract boolean ok();

    @DjinniGenerated
    public static final class CppProxy extends NativeSetOptionsResult
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejects a zero handle before storing or registering it.
            if (nativeRef == 0) throw new RuntimeException(StringLookup.lookup(1240));
            this.nativeRef = nativeRef;
            // Lets the djinni manager release the native result once this proxy is collected.
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);
        @Override
        public String error()
        {
            return native_error(this.nativeRef);
        }
        private native String native_error(long _nativeRef);

        @Override
        public boolean ok()
        {
            return native_ok(this.nativeRef);
        }
        private native boolean native_ok(long _nativeRef);
    }
}
