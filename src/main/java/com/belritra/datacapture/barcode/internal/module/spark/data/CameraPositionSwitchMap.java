/*
 * Builds, once at class load, a table from CameraPosition ordinal to case number: USER_FACING
 * gives 1, WORLD_FACING gives 2, and any other position stays 0.
 */
package com.belritra.datacapture.barcode.internal.module.spark.data;

import com.belritra.datacapture.core.source.CameraPosition;

/** Maps CameraPosition ordinals to switch case indices. */
public abstract class CameraPositionSwitchMap {
    public static final int[] $SwitchMap$com$belritra$datacapture$core$source$CameraPosition;

    static {
        int[] is = new int[CameraPosition.values().length];
        // A constant missing from the runtime enum throws NoSuchFieldError, and catching it leaves
        // that slot at 0.
        try {
            is[CameraPosition.USER_FACING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CameraPosition.WORLD_FACING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belritra$datacapture$core$source$CameraPosition = is;
    }
}
