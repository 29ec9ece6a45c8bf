/* Stand-in for the scanning engine (native, not available): the camera's battery saving setting. */
package com.belritra.datacapture.core.source;

public enum BatterySavingMode {
    ON, OFF, AUTO
}
