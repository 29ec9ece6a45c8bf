/* Stand-in for the scanning engine (native, not available): what the pick engine's deserializer tells around each mode and settings it reads. */
package com.belritra.datacapture.barcode.internal.module.pick.serialization;

import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePick;
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePickSettings;
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;

public abstract class NativeBarcodePickDeserializerListener {
    public abstract void onModeDeserializationStarted(NativeBarcodePickDeserializer deserializer, NativeBarcodePick mode, NativeJsonValue json);

    public abstract void onModeDeserializationFinished(NativeBarcodePickDeserializer deserializer, NativeBarcodePick mode, NativeJsonValue json);

    public abstract void onSettingsDeserializationStarted(NativeBarcodePickDeserializer deserializer, NativeBarcodePickSettings settings, NativeJsonValue json);

    public abstract void onSettingsDeserializationFinished(NativeBarcodePickDeserializer deserializer, NativeBarcodePickSettings settings, NativeJsonValue json);
}
