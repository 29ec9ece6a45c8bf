/*
 * Holds a table indexed by CameraPosition ordinal in which only USER_FACING maps to 1, so a switch
 * on it has a single case.
 */
package com.belritra.datacapture.barcode.internal.module.spark.data;

import com.belritra.datacapture.core.source.CameraPosition;

/** Maps CameraPosition ordinals to switch case indices. */
public abstract class UserFacingSwitchMap {
    public static final int[] $SwitchMap$com$belritra$datacapture$core$source$CameraPosition;

    static {
        // Sized to every position so that any ordinal indexes in range, with the unset slots left
        // at 0.
        int[] is = new int[CameraPosition.values().length];
        try {
            is[CameraPosition.USER_FACING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belritra$datacapture$core$source$CameraPosition = is;
    }
}
