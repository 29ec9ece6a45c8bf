/*
 * Offers a singleton SharpnessProfile whose getSettings() returns one prebuilt
 * CameraProfileSettings instance, made from the profile's own parameters and fixed arguments.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung;

import app.guard.StringLookup;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfileSettings;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.standard.SharpnessProfile;

public final class SamsungProfileG extends SharpnessProfile {
    public static final SamsungProfileG INSTANCE = new SamsungProfileG();
    public static final String NAME = StringLookup.get(2160);

    /**
     * Reads INSTANCE.parameters, so INSTANCE must already be built; keep its declaration first.
     * The argument list matches SamsungProfileH and SamsungProfileJ.
     */
    public static final CameraProfileSettings FOCUS_SETTINGS = CameraProfileSettings.create(
            INSTANCE.parameters,
            false,
            -1.0F,
            false,
            false,
            0,
            119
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
