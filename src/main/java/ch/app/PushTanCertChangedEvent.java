/*
 * Tagged event for a ChangedStateMessage; its tag is fetched from StringLookup, and TAG is a
 * separate constant.
 */
package ch.app;

import app.guard.StringLookup;

public class PushTanCertChangedEvent extends TaggedBase<ChangedStateMessage>
{

    public PushTanCertChangedEvent() {
        super(StringLookup.lookup(3283));
    }

    public static final String TAG = "PushTANHasEmCertChangedMessage";
}
