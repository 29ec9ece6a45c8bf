/*
 * Provides a singleton SharpnessProfile with a StringLookup name that reports isSupported() as
 * true via a compile-time constant.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung;

import app.guard.StringLookup;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.standard.SharpnessProfile;

public final class SamsungProfileV2 extends SharpnessProfile {
    public static final SamsungProfileV2 INSTANCE = new SamsungProfileV2();

    /**
     * Initialized after INSTANCE, since static fields are set in declaration order.
     */
    public static final String NAME = StringLookup.get(130);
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
