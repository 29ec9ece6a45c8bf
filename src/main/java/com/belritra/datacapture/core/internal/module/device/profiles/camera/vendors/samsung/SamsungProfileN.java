/*
 * Supplies a singleton StandardCameraProfile that differs from its parent only in the name it
 * returns, which StringLookup provides once when the class loads.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung;

import app.guard.StringLookup;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.standard.StandardCameraProfile;

public final class SamsungProfileN extends StandardCameraProfile {
    public static final SamsungProfileN INSTANCE = new SamsungProfileN();
    public static final String NAME = StringLookup.get(2125);

    @Override
    public String getProfileName() {
        return NAME;
    }
}
