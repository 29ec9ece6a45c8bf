/*
 * Yields a singleton SharpnessProfile that reports touch focus, isSupported() and isEnabled() all
 * as true. isSupported() reads the isPreferred constant and isEnabled() reads the isSupported
 * constant, and both constants are true.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung;

import app.guard.StringLookup;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.standard.SharpnessProfile;

final public class SamsungProfileA0 extends SharpnessProfile {
    public static final SamsungProfileA0 INSTANCE = new SamsungProfileA0();
    public static final String NAME = StringLookup.get(2212);
    public static final boolean isSupported = true;
    public static final boolean isPreferred = true;

    @Override
    public String getProfileName() {
        return NAME;
    }

    @Override
    public boolean supportsTouchFocus() {
        // Fixed true, with no device or state check behind it.
        return true;
    }

    @Override
    public boolean isSupported() {
        return isPreferred;
    }

    @Override
    public boolean isEnabled() {
        return isSupported;
    }
}
