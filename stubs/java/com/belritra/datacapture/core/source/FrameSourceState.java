/* Stand-in for the scanning engine (native, not available): state of a frame source (STANDBY: ready, delivering no frames). */
package com.belritra.datacapture.core.source;

public enum FrameSourceState {
    ON, OFF, STANDBY
}
