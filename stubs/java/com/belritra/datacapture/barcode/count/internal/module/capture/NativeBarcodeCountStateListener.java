/* Stand-in for the scanning engine (native, not available): the state listener of the count mode. */
package com.belritra.datacapture.barcode.count.internal.module.capture;

import com.belritra.datacapture.barcode.count.capture.BarcodeCountState;
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;

public abstract class NativeBarcodeCountStateListener {
    public abstract void onStateChanged(BarcodeCountState oldState, BarcodeCountState newState, NativeFrameData frameData, NativeBarcodeCount mode);

    public abstract void onObservationStarted(NativeBarcodeCount mode);

    public abstract void onObservationStopped(NativeBarcodeCount mode);
}
