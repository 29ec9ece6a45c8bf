// Stand-in for the scanning engine's native enum NativeTonemapCurve (djinni).
package com.belritra.datacapture.core.internal.module.source;

public enum NativeTonemapCurve {
    NONE, LINEAR, GAMMA22, SRGB
}
