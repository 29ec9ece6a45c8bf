/* Stand-in for the scanning engine (native, not available): state of the camera's torch. */
package com.belritra.datacapture.core.source;

public enum TorchState {
    ON, OFF
}
