/*
 * Defines a singleton SharpnessProfile with a StringLookup name whose isSupported() always returns
 * true.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung;

import app.guard.StringLookup;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.standard.SharpnessProfile;

public final class SamsungProfileW2 extends SharpnessProfile {
    public static final SamsungProfileW2 INSTANCE = new SamsungProfileW2();

    public static final String NAME = StringLookup.get(171);
    public static final boolean isSupported = true;

    @Override
    public String getProfileName() {
        return NAME;
    }

    @Override
    public boolean isSupported() {
        // Reads a literal-initialized static final, so the value is fixed at true.
        return isSupported;
    }
}
