/*
 * Supplies a singleton CameraProfile that returns one fixed CameraProfileSettings object from
 * getSettings() and reports isSupported() as true through the isEnabled constant.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.panasonic;

import app.guard.StringLookup;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfile;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfileSettings;

public final class PanasonicCameraProfile extends CameraProfile {
    public static final PanasonicCameraProfile INSTANCE = new PanasonicCameraProfile();
    public static final String NAME = StringLookup.get(1250);

    /**
     * Built from INSTANCE.parameters, so INSTANCE must stay declared above. If it were moved
     * below, this line would read through a null reference during class initialization.
     */
    public static final CameraProfileSettings DEFAULT_SETTINGS = CameraProfileSettings.create(
            INSTANCE.parameters,
            false,
            0.0F,
            false,
            false,
            0,
            125);

    public static final boolean isEnabled = true;

    @Override
    public String getProfileName() {
        return NAME;
    }

    @Override
    public CameraProfileSettings getSettings() {
        // Hands back the same shared settings object on every call instead of building a new one.
        return DEFAULT_SETTINGS;
    }

    @Override
    public boolean isSupported() {
        return isEnabled;
    }
}
