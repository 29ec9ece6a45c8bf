/*
 * Message typed to answer with a NotificationAuthorizationEvent. It has no payload, and its tag
 * comes from StringLookup.
 */
package ch.app;

import app.guard.StringLookup;

public class NotificationAuthorizationStateMessage extends TaggedBase<NotificationAuthorizationEvent> {
	public static final String TAG = "NotificationAuthorizationStateMessage";

	public NotificationAuthorizationStateMessage() {
		super(StringLookup.get(1391));
	}

}
