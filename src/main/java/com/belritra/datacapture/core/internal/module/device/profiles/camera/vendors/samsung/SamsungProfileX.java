/*
 * Supplies a singleton CameraProfile that reports touch focus, isEnabled() and isPreferred() all
 * as true, with its name from StringLookup.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung;

import app.guard.StringLookup;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfile;

final public class SamsungProfileX extends CameraProfile {
    public static final SamsungProfileX INSTANCE = new SamsungProfileX();
    public static final String NAME = StringLookup.get(2058);

    public static final boolean isEnabled = true;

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
        return true;
    }

    @Override
    public boolean isPreferred() {
        // Returns the isEnabled field rather than calling isEnabled(). Both are true, so the two
        // agree.
        return isEnabled;
    }
}
