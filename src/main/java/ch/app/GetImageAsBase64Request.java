/*
 * Request that expects a CapturedImage result, tagged with a string from the lookup table.
 */
package ch.app;

import app.guard.StringLookup;

public class GetImageAsBase64Request extends TaggedBase<CapturedImage> {
    public static final String TAG = "Camera.GetImageAsBase64";

    public GetImageAsBase64Request() {
        super(StringLookup.get(2904));
    }
}
