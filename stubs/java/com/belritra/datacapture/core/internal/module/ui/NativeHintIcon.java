// Stand-in for the scanning engine's native NativeHintIcon (djinni): the engine tells the SDK which hint to show and how.
package com.belritra.datacapture.core.internal.module.ui;

public enum NativeHintIcon {
    NONE, CHECK, EXCLAMATION_MARK, RESOURCE
}
