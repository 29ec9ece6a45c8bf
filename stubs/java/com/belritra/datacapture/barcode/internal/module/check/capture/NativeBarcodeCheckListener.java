/* Stand-in for the scanning engine (native, not available): the listener of the engine's check mode. */
package com.belritra.datacapture.barcode.internal.module.check.capture;

import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;

public abstract class NativeBarcodeCheckListener {
    /** After each frame the mode has read, with the codes it follows. */
    public abstract void onSessionUpdated(NativeBarcodeCheck mode, NativeBarcodeCheckSession session, NativeFrameData frameData);
}
