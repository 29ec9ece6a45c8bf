/*
 * Yields a singleton StandardCameraProfile that reports touch focus as true and serves one fixed
 * CameraProfileSettings, built from standardParameters, from getSettings().
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung;

import app.guard.StringLookup;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfileSettings;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.standard.StandardCameraProfile;

public final class SamsungProfileK2 extends StandardCameraProfile {
    public static final SamsungProfileK2 INSTANCE = new SamsungProfileK2();
    public static final String NAME = StringLookup.get(196);

    /**
     * Reads INSTANCE.standardParameters, as the other StandardCameraProfile subclasses that carry
     * settings do. INSTANCE must be declared above, or this read hits a null reference. The
     * arguments match SamsungProfileZ and PanasonicCameraProfile.
     */
    public static final CameraProfileSettings FOCUS_SETTINGS = CameraProfileSettings.create(
            INSTANCE.standardParameters,
            false,
            0.0F,
            false,
            false,
            0,
            125
    );

    @Override
    public String getProfileName() {
        return NAME;
    }

    @Override
    public boolean supportsTouchFocus() {
        return true;
    }

    @Override
    public CameraProfileSettings getSettings() {
        return FOCUS_SETTINGS;
    }
}
