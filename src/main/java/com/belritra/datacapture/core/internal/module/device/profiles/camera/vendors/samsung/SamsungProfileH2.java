/*
 * Provides a singleton SharpnessProfile with a StringLookup name that reports isSupported() as
 * true and inherits all other behaviour.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung;

import app.guard.StringLookup;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.standard.SharpnessProfile;

public final class SamsungProfileH2 extends SharpnessProfile {
    public static final SamsungProfileH2 INSTANCE = new SamsungProfileH2();
    /**
     * Looked up once during class initialization and shared by every call to getProfileName().
     */
    public static final String NAME = StringLookup.get(259);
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
