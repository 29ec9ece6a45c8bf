/* Stand-in for the scanning engine (native, not available): the vibration and sound given on an event; either may be absent. */
package com.belritra.datacapture.core.common.feedback;

public final class Feedback {
    private final Vibration vibration;
    private final Sound sound;

    public Feedback(Vibration vibration, Sound sound) {
        this.vibration = vibration;
        this.sound = sound;
    }

    public Vibration getVibration() {
        return vibration;
    }

    public Sound getSound() {
        return sound;
    }
}
