/*
 * Provides a singleton StandardCameraProfile that changes nothing but getProfileName(), which
 * returns a string fetched from StringLookup at class initialization.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung;

import app.guard.StringLookup;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.standard.StandardCameraProfile;

public final class SamsungProfileL extends StandardCameraProfile {
    public static final SamsungProfileL INSTANCE = new SamsungProfileL();
    public static final String NAME = StringLookup.get(2082);

    @Override
    public String getProfileName() {
        return NAME;
    }
}
