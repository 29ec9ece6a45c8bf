/*
 * Defines a singleton SharpnessProfile that returns a StringLookup name and reports isSupported()
 * as the constant true.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung;

import app.guard.StringLookup;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.standard.SharpnessProfile;

public final class SamsungProfileS2 extends SharpnessProfile {
    public static final SamsungProfileS2 INSTANCE = new SamsungProfileS2();

    /**
     * Resolved once at class initialization, after INSTANCE is constructed, and then returned
     * as-is by getProfileName().
     */
    public static final String NAME = StringLookup.get(144);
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
