/*
 * Defines a singleton CameraProfile whose getProfileName() returns a StringLookup string and whose
 * isEnabled() returns the constant true.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.nokia;

import app.guard.StringLookup;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfile;

public final class NokiaCameraProfileD extends CameraProfile {
    public static final NokiaCameraProfileD INSTANCE = new NokiaCameraProfileD();
    public static final String NAME = StringLookup.get(3158);
    /**
     * The literal initializer makes this a compile-time constant, so it already reads true even
     * while INSTANCE is being constructed.
     */
    public static final boolean isEnabled = true;

    @Override
    public String getProfileName() {
        return NAME;
    }

    @Override
    public boolean isEnabled() {
        return isEnabled;
    }
}
