/*
 * Carries the result of NativeParser.create: a success flag, an error as plain text, and the
 * created NativeParser. CppProxy answers each accessor by passing its stored handle to a native
 * method. Unlike the parse result, the error here is a String rather than a NativeParserIssue.
 */
package com.belritra.datacapture.parser.internal.module;

import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;
import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

import app.guard.StringLookup;

@DjinniGenerated
public abstract class NativeExpectedParser {
    public abstract String error();

    public abstract boolean ok();

    public abstract NativeParser value();

    @DjinniGenerated
    public static final class CppProxy extends NativeExpectedParser
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Throws for a zero handle before anything is registered.
            if (nativeRef == 0) throw new RuntimeException(StringLookup.lookup(2743));
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        /**
         * Static and taking only the handle, so the native object can be released without a proxy
         * instance.
         */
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

        @Override
        public NativeParser value()
        {
            // Each call fetches the parser through native code, using the same handle.
            return native_value(this.nativeRef);
        }
        private native NativeParser native_value(long _nativeRef);
    }
}
