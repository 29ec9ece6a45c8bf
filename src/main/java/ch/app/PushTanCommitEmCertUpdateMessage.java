/*
 * Message expecting an empty result, named through a StringLookup entry.
 */
package ch.app;

import app.guard.StringLookup;

public class PushTanCommitEmCertUpdateMessage extends Message<EmptyResultMessage> {
    public static final String TAG = "PushTANCommitEmCertUpdateMessage";
    public PushTanCommitEmCertUpdateMessage() {
        super(StringLookup.get(766));
    }
}
