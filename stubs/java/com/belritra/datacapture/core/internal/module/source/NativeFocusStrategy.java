// Stand-in for the scanning engine's native enum NativeFocusStrategy (djinni).
package com.belritra.datacapture.core.internal.module.source;

public enum NativeFocusStrategy {
    AUTO, MANUAL_UNTIL_CAPTURE, CONTINUOUS_UNTIL_NO_SCAN, CONTINUOUS, NONE
}
