/*
 * Supplies a singleton SharpnessProfile whose getSettings() returns a single
 * CameraProfileSettings, created at class load from the inherited parameters field.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung;

import app.guard.StringLookup;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfileSettings;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.standard.SharpnessProfile;

final public class SamsungProfileS extends SharpnessProfile {
    public static final SamsungProfileS INSTANCE = new SamsungProfileS();
    public static final String NAME = StringLookup.get(2045);

    /**
     * Differs from SamsungProfileO2 only in the final argument, 122 rather than 120. It reads
     * INSTANCE.parameters, so the INSTANCE declaration must come first.
     */
    public static final CameraProfileSettings FOCUS_SETTINGS = CameraProfileSettings.create(
            INSTANCE.parameters,
            true,
            0.0F,
            false,
            false,
            0,
            122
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
