/* Stand-in for the scanning engine (native, not available): told after each frame the count mode processed, with the
   session as it stands then. */
package com.belritra.datacapture.barcode.count.internal.module.capture;

import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;

public abstract class NativeBarcodeCountListener {
    public abstract void onSessionUpdated(NativeBarcodeCount mode, NativeBarcodeCountSession session, NativeFrameData data);
}
