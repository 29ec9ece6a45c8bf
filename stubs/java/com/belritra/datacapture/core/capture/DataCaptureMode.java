/* Stand-in for the scanning engine (native, not available): a capture mode that reads the frames of its context. */
package com.belritra.datacapture.core.capture;

import com.belritra.datacapture.core.data.FrameData;

public interface DataCaptureMode {
    void processFrame(FrameData frame);
}
