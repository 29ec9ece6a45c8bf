/*
 * Holds successfully parsed data, in two views: a list of NativeParsedField objects and the whole
 * result as one JSON string. CppProxy forwards both getters to native methods with its stored
 * handle. Each field in the list is itself a native-backed proxy.
 */
package com.belritra.datacapture.parser.internal.module;

import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;
import com.snapchat.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.guard.StringLookup;

@DjinniGenerated
public abstract class NativeParsedData {
    public abstract ArrayList<NativeParsedField> getFields();

    public abstract String getJsonData();

    @DjinniGenerated
    public static final class CppProxy extends NativeParsedData
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Fails fast on a zero handle, so the registration below only ever sees a real native
            // pointer.
            if (nativeRef == 0) throw new RuntimeException(StringLookup.lookup(1554));
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);
        @Override
        public ArrayList<NativeParsedField> getFields()
        {
            // The list comes from native code on every call.
            return native_getFields(this.nativeRef);
        }
        private native ArrayList<NativeParsedField> native_getFields(long _nativeRef);

        @Override
        public String getJsonData()
        {
            return native_getJsonData(this.nativeRef);
        }
        private native String native_getJsonData(long _nativeRef);
    }
}
