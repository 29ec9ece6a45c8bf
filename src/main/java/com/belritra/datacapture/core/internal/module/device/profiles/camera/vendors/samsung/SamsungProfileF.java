/*
 * Provides a singleton SharpnessProfile whose isEnabled() returns true and whose
 * getFocusStrategy() returns NativeFocusStrategy.AUTO, with its name from StringLookup.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung;

import app.guard.StringLookup;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.standard.SharpnessProfile;
import com.belritra.datacapture.core.internal.module.source.NativeFocusStrategy;

public final class SamsungProfileF extends SharpnessProfile {
    public static final SamsungProfileF INSTANCE = new SamsungProfileF();

    public static final String NAME = StringLookup.get(220);
    public static final boolean isEnabled = true;

    @Override
    public String getProfileName() {
        return NAME;
    }

    @Override
    public boolean isEnabled() {
        return isEnabled;
    }

    @Override
    public NativeFocusStrategy getFocusStrategy() {
        // Returns the same enum constant on each call. Unlike SamsungProfileE, this class leaves
        // supportsTouchFocus() to the inherited method.
        return NativeFocusStrategy.AUTO;
    }
}
