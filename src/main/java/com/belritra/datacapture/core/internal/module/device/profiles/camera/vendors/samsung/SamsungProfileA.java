/*
 * Offers a singleton StandardCameraProfile whose isSupported() and isEnabled() both return true,
 * each through its own constant.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung;

import app.guard.StringLookup;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.standard.StandardCameraProfile;

public final class SamsungProfileA extends StandardCameraProfile {
    public static final SamsungProfileA INSTANCE = new SamsungProfileA();
    public static final String NAME = StringLookup.get(2188);
    public static final boolean isPreferred = true;
    public static final boolean isEnabled = true;

    @Override
    public String getProfileName() {
        return NAME;
    }

    /**
     * Reads the isEnabled constant, while isEnabled() below reads isPreferred. Both are true, so
     * the two methods agree.
     */
    @Override
    public boolean isSupported() {
        return isEnabled;
    }

    @Override
    public boolean isEnabled() {
        return isPreferred;
    }
}
