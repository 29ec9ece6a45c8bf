/* Stand-in for the scanning engine (native, not available): a vibration played as feedback. */
package com.belritra.datacapture.core.common.feedback;

import com.belritra.datacapture.core.time.TimeInterval;

public class Vibration {
    private TimeInterval duration = TimeInterval.millis(0L);

    public TimeInterval getDuration() {
        return duration;
    }

    public void setDuration(TimeInterval duration) {
        this.duration = duration;
    }
}
