/*
 * Holds the outcome of a parse: a success flag, a parsed-data value and a parser issue.
 * NativeParser's parseRawData and parseString return it. The abstract class declares the three
 * accessors, and CppProxy implements each one by passing its stored handle to a matching native
 * method. Nothing is cached in Java, so every call goes to native code.
 */
package com.belritra.datacapture.parser.internal.module;

import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;
import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

import app.guard.StringLookup;

@DjinniGenerated
public abstract class NativeExpectedParsedData {
    public abstract NativeParserIssue error();

    public abstract boolean ok();

    public abstract NativeParsedData value();

    @DjinniGenerated
    public static final class CppProxy extends NativeExpectedParsedData
    {
        /**
         * Handle of the native object. It is set once in the constructor and passed unchanged to
         * every native getter.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected before registration, so no proxy ever wraps a null native
            // pointer.
            if (nativeRef == 0) throw new RuntimeException(StringLookup.lookup(1371));
            this.nativeRef = nativeRef;
            // Hands the proxy and its handle to the djinni object manager, which ties the native
            // object's lifetime to this Java object.
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);
        @Override
        public NativeParserIssue error()
        {
            return native_error(this.nativeRef);
        }
        private native NativeParserIssue native_error(long _nativeRef);

        @Override
        public boolean ok()
        {
            return native_ok(this.nativeRef);
        }
        private native boolean native_ok(long _nativeRef);

        @Override
        public NativeParsedData value()
        {
            return native_value(this.nativeRef);
        }
        private native NativeParsedData native_value(long _nativeRef);
    }
}
