/*
 * Fills, once at class load, a table from DeviceOrientation ordinal to case number:
 * PORTRAIT_UPSIDE_DOWN gives 1, PORTRAIT 2, LANDSCAPE_RIGHT 3 and LANDSCAPE_LEFT 4, and any other
 * orientation reads 0.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.button;

import com.belritra.datacapture.core.ui.orientation.DeviceOrientation;

/** Maps DeviceOrientation ordinals to switch case indices. */
public abstract class DeviceOrientationSwitchMap {
    public static final int[] $SwitchMap$com$belritra$datacapture$core$ui$orientation$DeviceOrientation;

    static {
        int[] is = new int[DeviceOrientation.values().length];
        // Each assignment has its own try, so a NoSuchFieldError for one absent constant leaves
        // only that slot at 0 and PORTRAIT still gets 2.
        try {
            is[DeviceOrientation.PORTRAIT_UPSIDE_DOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeviceOrientation.PORTRAIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeviceOrientation.LANDSCAPE_RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeviceOrientation.LANDSCAPE_LEFT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belritra$datacapture$core$ui$orientation$DeviceOrientation = is;
    }
}
