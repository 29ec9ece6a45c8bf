/*
 * Defines a singleton StandardCameraProfile that overrides only getProfileName(), returning a
 * StringLookup string; every other behaviour comes from StandardCameraProfile.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung;

import app.guard.StringLookup;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.standard.StandardCameraProfile;

public final class SamsungProfileK extends StandardCameraProfile {
    public static final SamsungProfileK INSTANCE = new SamsungProfileK();
    /**
     * Resolved once when the class loads.
     */
    public static final String NAME = StringLookup.get(2094);

    @Override
    public String getProfileName() {
        return NAME;
    }
}
