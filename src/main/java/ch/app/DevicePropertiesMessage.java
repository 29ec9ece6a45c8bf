/*
 * Defines a message whose response is a DevicePropertiesResponse; its tag comes from StringLookup
 * by number, and Stag serializes all its fields.
 */
package ch.app;

import com.vimeo.stag.UseStag;

import app.guard.StringLookup;

@UseStag(UseStag.FieldOption.ALL)
public class DevicePropertiesMessage extends TaggedBase<DevicePropertiesResponse> {
    public static final String TAG = "DevicePropertiesMessage";

    public DevicePropertiesMessage() {
        super(StringLookup.get(4288));
    }
}
