/* Stand-in for the scanning engine (native, not available): the listener the engine's check deserializer tells of its progress. */
package com.belritra.datacapture.barcode.internal.module.check.serialization;

import com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheck;
import com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheckSettings;
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;

public abstract class NativeBarcodeCheckDeserializerListener {
    public abstract void onModeDeserializationStarted(NativeBarcodeCheckDeserializer deserializer, NativeBarcodeCheck mode, NativeJsonValue json);

    public abstract void onModeDeserializationFinished(NativeBarcodeCheckDeserializer deserializer, NativeBarcodeCheck mode, NativeJsonValue json);

    public abstract void onSettingsDeserializationStarted(NativeBarcodeCheckDeserializer deserializer, NativeBarcodeCheckSettings settings, NativeJsonValue json);

    public abstract void onSettingsDeserializationFinished(NativeBarcodeCheckDeserializer deserializer, NativeBarcodeCheckSettings settings, NativeJsonValue json);
}
