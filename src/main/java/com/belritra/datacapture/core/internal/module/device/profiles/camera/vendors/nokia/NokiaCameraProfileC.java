/*
 * Defines a singleton CameraProfile that returns a looked-up name and overrides isEnabled() to
 * return true unconditionally.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.nokia;

import app.guard.StringLookup;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfile;

public final class NokiaCameraProfileC extends CameraProfile {
    public static final NokiaCameraProfileC INSTANCE = new NokiaCameraProfileC();
    /**
     * Resolved once at class initialization, after which getProfileName returns this same
     * reference on every call.
     */
    public static final String NAME = StringLookup.get(3153);

    @Override
    public String getProfileName() {
        return NAME;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
