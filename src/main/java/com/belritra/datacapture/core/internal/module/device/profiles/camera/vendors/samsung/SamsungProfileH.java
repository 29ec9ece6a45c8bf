/*
 * Builds a singleton SharpnessProfile that serves a single precomputed CameraProfileSettings from
 * getSettings() and reports isSupported() as true via the isEnabled constant.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung;

import app.guard.StringLookup;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfileSettings;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.standard.SharpnessProfile;

public final class SamsungProfileH extends SharpnessProfile {
    public static final SamsungProfileH INSTANCE = new SamsungProfileH();

    public static final String NAME = StringLookup.get(2156);
    public static final boolean isEnabled = true;

    /**
     * Created during class initialization from INSTANCE.parameters, so INSTANCE must remain
     * declared above. The argument list is identical to those of SamsungProfileG and
     * SamsungProfileJ.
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

    @Override
    public boolean isSupported() {
        // Always true, since isEnabled is a literal constant.
        return isEnabled;
    }
}
