/* Stand-in for the scanning engine (native, not available): which spark view states capture barcodes (the active one). */
package com.belritra.datacapture.barcode.spark.internal.module.capture;

import com.belritra.datacapture.barcode.spark.ui.SparkScanViewState;

public final class NativeSparkScanViewStateHelper {
    private NativeSparkScanViewStateHelper() {
    }

    public static boolean isCaptureEnabledState(SparkScanViewState state) {
        return state == SparkScanViewState.ACTIVE;
    }
}
