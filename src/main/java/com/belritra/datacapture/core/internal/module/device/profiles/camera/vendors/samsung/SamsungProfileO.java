/*
 * Defines a singleton StandardCameraProfile whose getSettings() always returns the same
 * CameraProfileSettings instance, created during class initialization from its standardParameters.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung;

import app.guard.StringLookup;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfileSettings;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.standard.StandardCameraProfile;

public final class SamsungProfileO extends StandardCameraProfile {
    public static final SamsungProfileO INSTANCE = new SamsungProfileO();
    public static final String NAME = StringLookup.get(2120);

    /**
     * Uses the same arguments as SamsungProfileY, but reads standardParameters rather than
     * parameters. INSTANCE must be initialized before this line, or the read fails with a null
     * reference.
     */
    public static final CameraProfileSettings FOCUS_SETTINGS = CameraProfileSettings.create(
            INSTANCE.standardParameters,
            false,
            0.0F,
            true,
            false,
            0,
            111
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
