/*
 * Provides a singleton CameraProfile that reports touch focus and isEnabled() as true. Unlike
 * SamsungProfileX, it leaves isPreferred() inherited.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung;

import app.guard.StringLookup;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfile;

public final class SamsungProfileX2 extends CameraProfile {
    public static final SamsungProfileX2 INSTANCE = new SamsungProfileX2();

    /**
     * Looked up once at class initialization and returned unchanged thereafter.
     */
    public static final String NAME = StringLookup.get(162);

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
}
