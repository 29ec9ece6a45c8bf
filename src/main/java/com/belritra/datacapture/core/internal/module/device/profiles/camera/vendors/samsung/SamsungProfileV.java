/*
 * Offers a singleton CameraProfile that returns fixed CameraProfileSettings, reports isEnabled()
 * as true, and selects NativeFocusStrategy.CONTINUOUS_UNTIL_NO_SCAN as its focus strategy.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung;

import app.guard.StringLookup;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfile;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfileSettings;
import com.belritra.datacapture.core.internal.module.source.NativeFocusStrategy;

final public class SamsungProfileV extends CameraProfile {
    public static final SamsungProfileV INSTANCE = new SamsungProfileV();
    public static final String NAME = StringLookup.get(2074);

    /**
     * Unlike every other settings list here, the sixth argument is 1 and the last is 63, where the
     * others pass 0 and values from 111 to 125. It is built from INSTANCE.parameters, so INSTANCE
     * must be initialized first.
     */
    public static final CameraProfileSettings FOCUS_SETTINGS = CameraProfileSettings.create(
            INSTANCE.parameters,
            false,
            0.0F,
            false,
            false,
            1,
            63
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
    public boolean isEnabled() {
        return true;
    }

    @Override
    public NativeFocusStrategy getFocusStrategy() {
        // Differs from the AUTO strategy returned by SamsungProfileE and SamsungProfileF.
        return NativeFocusStrategy.CONTINUOUS_UNTIL_NO_SCAN;
    }
}
