/* Stand-in for the scanning engine (native, not available): the listener of the engine's tracking mode. */
package com.belritra.datacapture.barcode.batch.internal.module.capture;

import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;

public abstract class NativeBarcodeTrackingListener {
    public abstract void onObservationStarted(NativeBarcodeTracking mode);

    public abstract void onObservationStopped(NativeBarcodeTracking mode);

    public abstract void onSessionUpdated(NativeBarcodeTracking mode, NativeBarcodeTrackingSession session, NativeFrameData data);
}
