/* Stand-in for the scanning engine (native, not available): a frame on the engine side, holding the
 * frame the camera delivered. */
package com.belritra.datacapture.core.internal.sdk.data;

import com.belritra.datacapture.core.data.FrameData;

public final class NativeFrameData {
    private final FrameData frame;

    public NativeFrameData(FrameData frame) {
        this.frame = frame;
    }

    public FrameData getFrame() {
        return frame;
    }
}
