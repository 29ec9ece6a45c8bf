/* Stand-in for the scanning engine (native, not available): the callback through which the engine's check deserializer builds modes and settings. */
package com.belritra.datacapture.barcode.internal.module.check.serialization;

import com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheck;
import com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheckSettings;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;

public abstract class NativeBarcodeCheckDeserializerHelper {
    public abstract NativeBarcodeCheck createMode(NativeDataCaptureContext context);

    public abstract NativeBarcodeCheckSettings createSettings();

    public abstract void applySettings(NativeBarcodeCheck mode, NativeBarcodeCheckSettings settings);

    public abstract void updateModeFromJson(NativeBarcodeCheck mode, NativeJsonValue json);

    public abstract void updateSettingsFromJson(NativeBarcodeCheckSettings settings, NativeJsonValue json);
}
