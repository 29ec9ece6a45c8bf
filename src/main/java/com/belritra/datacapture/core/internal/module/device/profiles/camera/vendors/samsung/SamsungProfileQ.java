/*
 * Provides a singleton CameraProfile that returns a StringLookup name and forces isEnabled() to a
 * literal true, inheriting everything else.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung;

import app.guard.StringLookup;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfile;

final public class SamsungProfileQ extends CameraProfile {
    public static final SamsungProfileQ INSTANCE = new SamsungProfileQ();
    /**
     * Fetched once when the class initializes.
     */
    public static final String NAME = StringLookup.get(2108);

    @Override
    public String getProfileName() {
        return NAME;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
