/*
 * Defines a singleton SharpnessProfile with a StringLookup name whose isSupported() returns the
 * constant true; everything else is inherited.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung;

import app.guard.StringLookup;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.standard.SharpnessProfile;

public final class SamsungProfileC extends SharpnessProfile {
    public static final SamsungProfileC INSTANCE = new SamsungProfileC();
    public static final String NAME = StringLookup.get(240);
    public static final boolean isSupported = true;

    @Override
    public String getProfileName() {
        return NAME;
    }

    @Override
    public boolean isSupported() {
        // Reads a compile-time constant, so the result is always true.
        return isSupported;
    }
}
