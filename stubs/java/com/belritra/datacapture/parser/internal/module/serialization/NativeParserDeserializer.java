/* Stand-in for the scanning engine (native, not available): the parser deserializer of the native parser
 * library ("sdc-parser"). Like the tree's own NativeParser, it is created by the native library, which is absent. */
package com.belritra.datacapture.parser.internal.module.serialization;

import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureComponentDeserializer;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;
import com.belritra.datacapture.parser.internal.module.NativeParser;

import java.util.ArrayList;

public abstract class NativeParserDeserializer {
    public abstract NativeDataCaptureComponentDeserializer asComponentDeserializer();

    public abstract NativeParser parserFromJson(NativeDataCaptureContext context, NativeJsonValue json);

    public abstract void updateParserFromJson(NativeParser parser, NativeJsonValue json);

    public abstract ArrayList<String> getWarnings();

    public abstract NativeParserDeserializerHelper getHelper();

    public abstract void setHelper(NativeParserDeserializerHelper helper);

    public abstract void setListener(NativeParserDeserializerListener listener);

    public static native NativeParserDeserializer create();
}
