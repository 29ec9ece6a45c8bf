/*
 * TaggedBase subtype for RotatedImage results that passes the string from StringLookup.get to the
 * base constructor.
 */
package ch.app;

import app.guard.StringLookup;

public class GetImageAsPathAction extends TaggedBase<RotatedImage> {

    public static final String TAG = "Camera.GetImageAsPath";

    public GetImageAsPathAction() {
        super(StringLookup.get(2765));
    }
}
