// Stand-in for the scanning engine's native NativeHintHeight (djinni): the engine tells the SDK which hint to show and how.
package com.belritra.datacapture.core.internal.module.ui;

public enum NativeHintHeight {
    NORMAL, TALLER
}
