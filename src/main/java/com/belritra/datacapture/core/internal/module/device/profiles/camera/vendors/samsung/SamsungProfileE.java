/*
 * Supplies a singleton SharpnessProfile that reports touch focus and isEnabled() as true, and
 * overrides the inherited getFocusStrategy() to return NativeFocusStrategy.AUTO.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung;

import app.guard.StringLookup;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.standard.SharpnessProfile;
import com.belritra.datacapture.core.internal.module.source.NativeFocusStrategy;

public final class SamsungProfileE extends SharpnessProfile {
    public static final SamsungProfileE INSTANCE = new SamsungProfileE();

    public static final boolean isSupported = true;
    public static final String NAME = StringLookup.get(225);

    @Override
    public String getProfileName() {
        return NAME;
    }

    @Override
    public boolean supportsTouchFocus() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        // Returns the isSupported constant, which is true. The isSupported() method itself is not
        // overridden here and keeps the inherited behaviour.
        return isSupported;
    }

    @Override
    public NativeFocusStrategy getFocusStrategy() {
        return NativeFocusStrategy.AUTO;
    }
}
