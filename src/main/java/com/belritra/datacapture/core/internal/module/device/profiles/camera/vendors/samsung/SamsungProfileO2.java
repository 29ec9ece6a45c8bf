/*
 * Builds a singleton SharpnessProfile whose getSettings() returns one shared
 * CameraProfileSettings, created at class load from the inherited parameters field.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung;

import app.guard.StringLookup;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfileSettings;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.standard.SharpnessProfile;

public final class SamsungProfileO2 extends SharpnessProfile {
    public static final SamsungProfileO2 INSTANCE = new SamsungProfileO2();

    public static final String NAME = StringLookup.get(213);

    /**
     * The first argument is true here, as in SamsungProfileS, while most sibling settings pass
     * false. INSTANCE must be declared above because its parameters field is read.
     */
    public static final CameraProfileSettings FOCUS_SETTINGS = CameraProfileSettings.create(
            INSTANCE.parameters,
            true,
            0.0F,
            false,
            false,
            0,
            120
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
