/* Stand-in for the scanning engine (native, not available): the check view's default camera controls.
 * The engine's defaults are not known: the stand-in shows no control (so their positions are unused). */
package com.belritra.datacapture.barcode.internal.module.check.ui;

import com.belritra.datacapture.core.common.geometry.Anchor;

public final class NativeBarcodeCheckViewDefaults {
    private NativeBarcodeCheckViewDefaults() {
    }

    public static Anchor defaultTorchControlPosition() {
        return Anchor.TOP_LEFT;
    }

    public static Anchor defaultZoomControlPosition() {
        return Anchor.TOP_LEFT;
    }

    public static Anchor defaultCameraSwitchControlPosition() {
        return Anchor.TOP_LEFT;
    }

    public static boolean defaultShouldShowTorchControl() {
        return false;
    }

    public static boolean defaultShouldShowZoomControl() {
        return false;
    }

    public static boolean defaultShouldShowCameraSwitchControl() {
        return false;
    }
}
