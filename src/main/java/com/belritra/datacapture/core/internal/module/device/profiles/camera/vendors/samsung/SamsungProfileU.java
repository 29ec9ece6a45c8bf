/*
 * Yields a singleton SharpnessProfile whose only behavioural change is supportsTouchFocus()
 * returning true, alongside its StringLookup name.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung;

import app.guard.StringLookup;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.standard.SharpnessProfile;

final public class SamsungProfileU extends SharpnessProfile {
    public static final SamsungProfileU INSTANCE = new SamsungProfileU();
    /**
     * Fetched once when the class is initialized and shared by every getProfileName() call.
     */
    public static final String NAME = StringLookup.get(2030);

    @Override
    public String getProfileName() {
        return NAME;
    }

    @Override
    public boolean supportsTouchFocus() {
        return true;
    }
}
