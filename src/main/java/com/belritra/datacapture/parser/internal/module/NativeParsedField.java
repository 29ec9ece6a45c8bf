/*
 * Describes one parsed field by its name, its value as a string and its data as JSON. It also
 * carries two kinds of problem reports: issues as plain strings and warnings as NativeParserIssue
 * objects with a code, message and extra info. CppProxy forwards all five getters to native
 * methods with its stored handle. No value is kept on the Java side.
 */
package com.belritra.datacapture.parser.internal.module;

import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;
import com.snapchat.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.guard.StringLookup;

@DjinniGenerated
public abstract class NativeParsedField {
    /**
     * Issues are bare message strings, with no code or additional info.
     */
    public abstract ArrayList<String> getIssues();

    public abstract String getJsonData();

    public abstract String getName();

    public abstract String getStringValue();

    /**
     * Warnings use the structured issue type, so callers can branch on getCode() instead of
     * matching message text.
     */
    public abstract ArrayList<NativeParserIssue> getWarnings();

    @DjinniGenerated
    public static final class CppProxy extends NativeParsedField
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejects a zero handle with an exception, so the proxy is never created around a null
            // pointer.
            if (nativeRef == 0) throw new RuntimeException(StringLookup.lookup(3957));
            this.nativeRef = nativeRef;
            // Registers the proxy with djinni so the native field's lifetime follows this Java
            // object.
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);
        @Override
        public ArrayList<String> getIssues()
        {
            return native_getIssues(this.nativeRef);
        }
        private native ArrayList<String> native_getIssues(long _nativeRef);

        @Override
        public String getJsonData()
        {
            return native_getJsonData(this.nativeRef);
        }
        private native String native_getJsonData(long _nativeRef);

        @Override
        public String getName()
        {
            return native_getName(this.nativeRef);
        }
        private native String native_getName(long _nativeRef);

        @Override
        public String getStringValue()
        {
            return native_getStringValue(this.nativeRef);
        }
        private native String native_getStringValue(long _nativeRef);

        @Override
        public ArrayList<NativeParserIssue> getWarnings()
        {
            return native_getWarnings(this.nativeRef);
        }
        private native ArrayList<NativeParserIssue> native_getWarnings(long _nativeRef);
    }
}
