// Stand-in for the scanning engine's native enum NativeCameraApi (djinni).
package com.belritra.datacapture.core.internal.module.source;

public enum NativeCameraApi {
    CAMERA1, CAMERA2
}
