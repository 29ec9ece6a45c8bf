/*
 * Builds a singleton SharpnessProfile that serves one prebuilt CameraProfileSettings from
 * getSettings() and reports isSupported() as true through the isEnabled constant.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung;

import app.guard.StringLookup;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfileSettings;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.standard.SharpnessProfile;

public final class SamsungProfileY extends SharpnessProfile {
    public static final SamsungProfileY INSTANCE = new SamsungProfileY();

    public static final String NAME = StringLookup.get(155);

    /**
     * Uses the same arguments as SamsungProfileO, but built from the inherited parameters rather
     * than standardParameters. INSTANCE must be declared above, or this read fails with a null
     * reference.
     */
    public static final CameraProfileSettings FOCUS_SETTINGS = CameraProfileSettings.create(
            INSTANCE.parameters,
            false,
            0.0F,
            true,
            false,
            0,
            111
    );

    public static final boolean isEnabled = true;

    @Override
    public String getProfileName() {
        return NAME;
    }

    @Override
    public CameraProfileSettings getSettings() {
        return FOCUS_SETTINGS;
    }

    @Override
    public boolean isSupported() {
        // A compile-time constant, so this is always true.
        return isEnabled;
    }
}
