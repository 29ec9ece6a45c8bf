/*
 * Provides one shared SharpnessProfile variant whose name comes from StringLookup and whose
 * isSupported() always reports true.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.kyocera;

import app.guard.StringLookup;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.standard.SharpnessProfile;

public final class KyoceraCameraProfile extends SharpnessProfile {
    /**
     * This is the only instance. Static fields initialize top to bottom, so NAME is still null
     * while this constructor runs.
     */
    public static final KyoceraCameraProfile INSTANCE = new KyoceraCameraProfile();
    public static final String NAME = StringLookup.get(3986);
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
