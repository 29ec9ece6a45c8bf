/*
 * Exposes a singleton SharpnessProfile with a StringLookup name that reports isSupported() as true
 * through a constant.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung;

import app.guard.StringLookup;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.standard.SharpnessProfile;

public final class SamsungProfileQ2 extends SharpnessProfile {
    public static final SamsungProfileQ2 INSTANCE = new SamsungProfileQ2();

    public static final String NAME = StringLookup.get(207);
    /**
     * The literal initializer makes this a compile-time constant, so it reads true even before the
     * rest of the class initializes.
     */
    public static final boolean isSupported = true;

    @Override
    public String getProfileName() {
        return NAME;
    }

    @Override
    public boolean isSupported() {
        return isSupported;
    }
}
