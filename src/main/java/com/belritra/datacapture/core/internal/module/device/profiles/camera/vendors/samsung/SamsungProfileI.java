/*
 * Exposes a singleton SharpnessProfile that reports both touch focus and isSupported() as true,
 * with its name from StringLookup.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung;

import app.guard.StringLookup;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.standard.SharpnessProfile;

public final class SamsungProfileI extends SharpnessProfile {
    public static final SamsungProfileI INSTANCE = new SamsungProfileI();

    public static final String NAME = StringLookup.get(253);
    public static final boolean isSupported = true;

    @Override
    public String getProfileName() {
        return NAME;
    }

    @Override
    public boolean supportsTouchFocus() {
        // Unconditionally true; this class performs no device check behind it.
        return true;
    }

    @Override
    public boolean isSupported() {
        return isSupported;
    }
}
