/*
 * Entry point of the parsing module. The static create takes a capture context and a
 * NativeParserDataFormat and returns a NativeExpectedParser, whose value() is the parser. The
 * parser then parses either raw bytes or a string, each returning a NativeExpectedParsedData.
 * setOptions takes a textual options description and reports its result as a
 * NativeSetOptionsResult. asDataCaptureComponent exposes the same native parser as a capture
 * component. Every instance method forwards to native code through the handle held by CppProxy.
 */
package com.belritra.datacapture.parser.internal.module;

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.component.NativeDataCaptureComponent;
import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;
import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

import app.guard.StringLookup;

@DjinniGenerated
public abstract class NativeParser {
    public abstract NativeDataCaptureComponent asDataCaptureComponent();

    /**
     * Static because no proxy or handle exists before creation. The format chosen here is fixed
     * for the parser that comes back.
     */
    public static native NativeExpectedParser create(NativeDataCaptureContext context, NativeParserDataFormat format);

    public abstract String getIdentifier();

    /**
     * Takes the input as bytes, for data that is not text. The result has the same wrapper type as
     * parseString.
     */
    public abstract NativeExpectedParsedData parseRawData(byte[] data);

    public abstract NativeExpectedParsedData parseString(String inputString);

    /**
     * The options arrive as a single string that native code reads. Success or failure comes back
     * in the returned result object.
     */
    public abstract NativeSetOptionsResult setOptions(String optionsDescription);

    @DjinniGenerated
    public static final class CppProxy extends NativeParser
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Throws on a zero handle before registration, so no parser proxy points nowhere.
            if (nativeRef == 0) throw new RuntimeException(StringLookup.lookup(1967));
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);
        @Override
        public NativeDataCaptureComponent asDataCaptureComponent()
        {
            return native_asDataCaptureComponent(this.nativeRef);
        }
        private native NativeDataCaptureComponent native_asDataCaptureComponent(long _nativeRef);

        @Override
        public String getIdentifier()
        {
            return native_getIdentifier(this.nativeRef);
        }
        private native String native_getIdentifier(long _nativeRef);

        @Override
        public NativeExpectedParsedData parseRawData(byte[] data)
        {
            // The byte array is passed straight to native code together with the handle.
            return native_parseRawData(this.nativeRef, data);
        }
        private native NativeExpectedParsedData native_parseRawData(long _nativeRef, byte[] data);

        @Override
        public NativeExpectedParsedData parseString(String inputString)
        {
            return native_parseString(this.nativeRef, inputString);
        }
        private native NativeExpectedParsedData native_parseString(long _nativeRef, String inputString);

        @Override
        public NativeSetOptionsResult setOptions(String optionsDescription)
        {
            return native_setOptions(this.nativeRef, optionsDescription);
        }
        private native NativeSetOptionsResult native_setOptions(long _nativeRef, String optionsDescription);
    }
}
