/* Stand-in for the scanning engine (native, not available): the vibration and sound given on an event; either may be absent. */
package com.belritra.datacapture.core.common.feedback;

import org.json.JSONException;
import org.json.JSONObject;

public final class Feedback {
    private final Vibration vibration;
    private final Sound sound;

    public Feedback(Vibration vibration, Sound sound) {
        this.vibration = vibration;
        this.sound = sound;
    }

    public Feedback(Vibration vibration) {
        this(vibration, null);
    }

    public Vibration getVibration() {
        return vibration;
    }

    public Sound getSound() {
        return sound;
    }

    /** The engine's player is absent: nothing is played. */
    public void emit() {
    }

    /** Nothing is held open here: the engine's player is absent. */
    public void release() {
    }

    public String toJson() {
        try {
            JSONObject json = new JSONObject();
            if (vibration != null) {
                json.put("vibration", new JSONObject().put("duration", vibration.getDuration().asMillis()));
            }
            if (sound != null) {
                json.put("sound", sound instanceof ResourceSound
                        ? new JSONObject().put("resource", ((ResourceSound) sound).getResourceId())
                        : new JSONObject());
            }
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads what toJson writes. */
    public static Feedback fromJson(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            Vibration vibration = null;
            if (obj.has("vibration")) {
                vibration = new Vibration();
                vibration.setDuration(com.belritra.datacapture.core.time.TimeInterval.millis(
                        obj.getJSONObject("vibration").optLong("duration", vibration.getDuration().asMillis())));
            }
            Sound sound = null;
            if (obj.has("sound")) {
                JSONObject s = obj.getJSONObject("sound");
                sound = s.has("resource") ? new ResourceSound(s.getInt("resource")) : new Sound();
            }
            return new Feedback(vibration, sound);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
