/* Stand-in for the scanning engine (native, not available): the spark scan mode, seen by the SDK as a capture mode with a session. */
package com.belritra.datacapture.barcode.spark.internal.module.capture;

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode;

public final class NativeSparkScan {
    private final NativeDataCaptureMode mode = new NativeDataCaptureMode() {
    };
    private final NativeSparkScanSession session = new NativeSparkScanSession();

    public NativeDataCaptureMode asDataCaptureMode() {
        return mode;
    }

    public NativeSparkScanSession getSession() {
        return session;
    }
}
