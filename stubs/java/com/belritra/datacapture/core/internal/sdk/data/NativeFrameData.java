/* Stand-in for the scanning engine (native, not available): a frame on the engine side, holding the
 * frame the camera delivered; it is itself that frame to the SDK that casts it. */
package com.belritra.datacapture.core.internal.sdk.data;

import com.belritra.datacapture.core.data.FrameData;

public final class NativeFrameData extends FrameData {
    private final FrameData frame;

    public NativeFrameData(FrameData frame) {
        super(frame.getWidth(), frame.getHeight(), frame.getPixels());
        this.frame = frame;
    }

    public FrameData getFrame() {
        return frame;
    }
}
