/*
 * Offers a singleton SharpnessProfile with a StringLookup name that overrides isSupported() to
 * return the constant true.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung;

import app.guard.StringLookup;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.standard.SharpnessProfile;

public final class SamsungProfileN2 extends SharpnessProfile {
    public static final SamsungProfileN2 INSTANCE = new SamsungProfileN2();

    public static final String NAME = StringLookup.get(178);
    public static final boolean isSupported = true;

    @Override
    public String getProfileName() {
        return NAME;
    }

    @Override
    public boolean isSupported() {
        // Reads a compile-time constant, so the answer never varies between calls or devices.
        return isSupported;
    }
}
