/*
 * Request message answered with a BindingsMessage; the no-argument constructor takes its tag from
 * StringLookup, the other uses the given tag.
 */
package ch.app;

import androidx.annotation.NonNull;

import app.guard.StringLookup;

public class GetBindingsMessage extends TaggedBase<BindingsMessage> {
    public static final String TAG = "PushTANAuthenticatorGetBindingsMessage";

    public GetBindingsMessage() {
        super(StringLookup.get(2252));
    }

    public GetBindingsMessage(@NonNull String tag) {
        super(tag);
    }
}
