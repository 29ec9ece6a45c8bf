/*
 * Defines a singleton SharpnessProfile that overrides getBitRate() with a fixed value and reports
 * isEnabled() as true.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung;

import app.guard.StringLookup;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.standard.SharpnessProfile;

public final class SamsungProfileG2 extends SharpnessProfile {
    public static final SamsungProfileG2 INSTANCE = new SamsungProfileG2();

    public static final String NAME = StringLookup.get(268);
    /**
     * The value 9,000,000 is returned unchanged by getBitRate(), with no scaling or device check
     * here.
     */
    public static final int BIT_RATE = 9000000;
    public static final boolean isSupported = true;

    @Override
    public int getBitRate() {
        return BIT_RATE;
    }

    @Override
    public String getProfileName() {
        return NAME;
    }

    @Override
    public boolean isEnabled() {
        // Reads a literal constant, so the result is always true.
        return isSupported;
    }
}
