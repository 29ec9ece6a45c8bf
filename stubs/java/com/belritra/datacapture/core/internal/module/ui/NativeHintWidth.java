// Stand-in for the scanning engine's native NativeHintWidth (djinni): the engine tells the SDK which hint to show and how.
package com.belritra.datacapture.core.internal.module.ui;

public enum NativeHintWidth {
    NORMAL, WIDER, FIT_TEXT
}
