/*
 * Describes a problem reported by the parser, with a numeric code, a message and a map of extra
 * details keyed by ParserIssueAdditionalInfoKey. It is returned as error() of a parse result and
 * in a field's warnings list. CppProxy answers each getter by passing its stored handle to a
 * native method, so every call reads from the native object.
 */
package com.belritra.datacapture.parser.internal.module;

import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;
import com.belritra.datacapture.parser.ParserIssueAdditionalInfoKey;
import com.snapchat.djinni.NativeObjectManager;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.guard.StringLookup;

@DjinniGenerated
public abstract class NativeParserIssue {
    /**
     * Keys come from the public ParserIssueAdditionalInfoKey type, so callers look up details by
     * enum constant rather than by string.
     */
    public abstract HashMap<ParserIssueAdditionalInfoKey, String> getAdditionalInfo();

    /**
     * The code is a plain int whose meaning is defined natively.
     */
    public abstract int getCode();

    public abstract String getMessage();

    @DjinniGenerated
    public static final class CppProxy extends NativeParserIssue
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle throws before the proxy is registered.
            if (nativeRef == 0) throw new RuntimeException(StringLookup.lookup(1308));
            this.nativeRef = nativeRef;
            // Hands ownership of the native issue's lifetime to the djinni object manager.
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);
        @Override
        public HashMap<ParserIssueAdditionalInfoKey, String> getAdditionalInfo()
        {
            return native_getAdditionalInfo(this.nativeRef);
        }
        private native HashMap<ParserIssueAdditionalInfoKey, String> native_getAdditionalInfo(long _nativeRef);

        @Override
        public int getCode()
        {
            return native_getCode(this.nativeRef);
        }
        private native int native_getCode(long _nativeRef);

        @Override
        public String getMessage()
        {
            return native_getMessage(this.nativeRef);
        }
        private native String native_getMessage(long _nativeRef);
    }
}
