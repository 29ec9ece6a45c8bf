// Stand-in for the scanning engine's native NativeHintFont (djinni): the engine tells the SDK which hint to show and how.
package com.belritra.datacapture.core.internal.module.ui;

public enum NativeHintFont {
    BOLD, REGULAR
}
