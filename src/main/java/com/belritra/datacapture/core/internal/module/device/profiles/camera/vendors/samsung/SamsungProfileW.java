/*
 * Exposes a singleton SharpnessProfile that overrides isAvailable() to return the isSupported
 * constant, which is true.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung;

import app.guard.StringLookup;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.standard.SharpnessProfile;

public final class SamsungProfileW extends SharpnessProfile {
    public static final SamsungProfileW INSTANCE = new SamsungProfileW();
    public static final String NAME = StringLookup.get(2067);
    public static final boolean isSupported = true;

    @Override
    public String getProfileName() {
        return NAME;
    }

    @Override
    public boolean isAvailable() {
        // Returns the field named isSupported; the isSupported() method itself stays inherited.
        return isSupported;
    }
}
