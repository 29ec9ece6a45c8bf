/*
 * Supplies a singleton SharpnessProfile whose getSettings() returns one shared
 * CameraProfileSettings, built at class load from its parameters field.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung;

import app.guard.StringLookup;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfileSettings;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.standard.SharpnessProfile;

final public class SamsungProfileJ extends SharpnessProfile {
    public static final SamsungProfileJ INSTANCE = new SamsungProfileJ();
    public static final String NAME = StringLookup.get(2100);

    /**
     * Reads INSTANCE.parameters, and static initializers run in declaration order, so INSTANCE
     * must be initialized first. The arguments are the same as in SamsungProfileG and
     * SamsungProfileH.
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
