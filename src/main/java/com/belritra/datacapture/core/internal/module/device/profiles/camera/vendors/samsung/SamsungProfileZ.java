/*
 * Offers a singleton StandardCameraProfile whose getSettings() always returns one
 * CameraProfileSettings, built during class initialization from standardParameters.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung;

import app.guard.StringLookup;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfileSettings;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.standard.StandardCameraProfile;

public final class SamsungProfileZ extends StandardCameraProfile {
    public static final SamsungProfileZ INSTANCE = new SamsungProfileZ();

    public static final String NAME = StringLookup.get(150);

    /**
     * Uses the same arguments as SamsungProfileK2 and PanasonicCameraProfile. It reads
     * INSTANCE.standardParameters, so keep INSTANCE declared before this field.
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
    public CameraProfileSettings getSettings() {
        return FOCUS_SETTINGS;
    }
}
