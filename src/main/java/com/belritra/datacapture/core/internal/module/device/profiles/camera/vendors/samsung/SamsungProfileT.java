/*
 * Provides a singleton SharpnessProfile that reports touch focus as supported and otherwise
 * changes only the returned name.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung;

import app.guard.StringLookup;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.standard.SharpnessProfile;

public final class SamsungProfileT extends SharpnessProfile {
    public static final SamsungProfileT INSTANCE = new SamsungProfileT();
    public static final String NAME = StringLookup.get(140);

    @Override
    public String getProfileName() {
        return NAME;
    }

    @Override
    public boolean supportsTouchFocus() {
        // Constant true, with no device or state check.
        return true;
    }
}
