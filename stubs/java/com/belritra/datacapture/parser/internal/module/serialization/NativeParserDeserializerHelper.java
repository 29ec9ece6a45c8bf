/* Stand-in for the scanning engine (native, not available): the callback through which the native parser deserializer builds parsers. */
package com.belritra.datacapture.parser.internal.module.serialization;

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;
import com.belritra.datacapture.parser.internal.module.NativeParser;
import com.belritra.datacapture.parser.internal.module.NativeParserDataFormat;

public abstract class NativeParserDeserializerHelper {
    public abstract NativeParser createParser(NativeDataCaptureContext context, NativeParserDataFormat dataFormat);

    public abstract void updateParserFromJson(NativeParser parser, NativeJsonValue json);
}
