/* Stand-in for the scanning engine (native, not available): the pick engine's JSON deserializer. It checks
 * that the text is a JSON object (org.json), tells its listener before and after, and keeps settings as their JSON. */
package com.belritra.datacapture.barcode.internal.module.pick.serialization;

import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePick;
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePickSettings;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;

import org.json.JSONException;
import org.json.JSONObject;

public final class NativeBarcodePickDeserializer {
    private NativeBarcodePickDeserializerListener listener;

    public static NativeBarcodePickDeserializer create() {
        return new NativeBarcodePickDeserializer();
    }

    public void setListener(NativeBarcodePickDeserializerListener listener) {
        this.listener = listener;
    }

    public NativeBarcodePick modeFromJson(NativeDataCaptureContext context, String json) {
        NativeJsonValue value = parse(json);
        NativeBarcodePick mode = new NativeBarcodePick();
        if (listener != null) listener.onModeDeserializationStarted(this, mode, value);
        if (listener != null) listener.onModeDeserializationFinished(this, mode, value);
        return mode;
    }

    public void updateSettingsFromJson(NativeBarcodePickSettings settings, String json) {
        NativeJsonValue value = parse(json);
        if (listener != null) listener.onSettingsDeserializationStarted(this, settings, value);
        settings.setJson(json);
        if (listener != null) listener.onSettingsDeserializationFinished(this, settings, value);
    }

    private static NativeJsonValue parse(String json) {
        try {
            new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
        return new NativeJsonValue(json);
    }
}
