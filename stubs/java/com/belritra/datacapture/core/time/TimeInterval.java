/* Stand-in for the scanning engine (native, not available): a duration as the SDK's settings give it. */
package com.belritra.datacapture.core.time;

public final class TimeInterval {
    private final long millis;

    private TimeInterval(long millis) {
        this.millis = millis;
    }

    public static TimeInterval millis(long millis) {
        return new TimeInterval(millis);
    }

    public static TimeInterval seconds(float seconds) {
        return new TimeInterval(Math.round(seconds * 1000.0));
    }

    public long asMillis() {
        return millis;
    }

    public float asSeconds() {
        return millis / 1000f;
    }
}
