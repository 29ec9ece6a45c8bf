/* Stand-in for the scanning engine (native, not available): the engine side of the spark scan overlay. */
package com.belritra.datacapture.barcode.spark.internal.module.ui;

import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay;

public abstract class NativeSparkScanOverlay {
    public abstract NativeDataCaptureOverlay asDataCaptureOverlay();
}
