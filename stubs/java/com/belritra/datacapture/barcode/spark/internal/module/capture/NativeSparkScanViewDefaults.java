/* Stand-in for the scanning engine (native, not available): the spark view's default trigger button colours. The
   engine's values are not in the tree: opaque white for the collapsed and expanded button and its pulse (chosen). */
package com.belritra.datacapture.barcode.spark.internal.module.capture;

import com.belritra.datacapture.core.internal.module.ui.NativeHintStyle;

public final class NativeSparkScanViewDefaults {
    private static final NativeHintStyle.Rgba WHITE = new NativeHintStyle.Rgba(1f, 1f, 1f, 1f);

    private NativeSparkScanViewDefaults() {
    }

    public static NativeHintStyle.Rgba defaultTriggerButtonAnimationColor() {
        return WHITE;
    }

    public static NativeHintStyle.Rgba defaultTriggerButtonExpandedColor() {
        return WHITE;
    }

    public static NativeHintStyle.Rgba defaultTriggerButtonCollapsedColor() {
        return WHITE;
    }
}
