/*
 * Exposes a singleton StandardCameraProfile that returns a StringLookup name and reports
 * isSupported() as true via the isEnabled constant.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung;

import app.guard.StringLookup;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.standard.StandardCameraProfile;

public final class SamsungProfileB extends StandardCameraProfile {
    public static final SamsungProfileB INSTANCE = new SamsungProfileB();

    /**
     * Fetched once when the class initializes, after INSTANCE has already been constructed.
     */
    public static final String NAME = StringLookup.get(2145);
    public static final boolean isEnabled = true;

    @Override
    public String getProfileName() {
        return NAME;
    }

    @Override
    public boolean isSupported() {
        return isEnabled;
    }
}
