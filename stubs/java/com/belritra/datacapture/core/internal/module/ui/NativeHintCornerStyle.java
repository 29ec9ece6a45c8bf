// Stand-in for the scanning engine's native NativeHintCornerStyle (djinni): the engine tells the SDK which hint to show and how.
package com.belritra.datacapture.core.internal.module.ui;

public enum NativeHintCornerStyle {
    ROUNDED, SQUARE
}
