/*
 * Base for session-bound states: passes the session's context to PushConfigType and keeps the
 * session and its Errors.
 */
package com.fensatia.sdk.internal;

abstract class UserNotificationSyncState extends PushConfigType {
    protected final Errors errors;
    protected final Session session;

    public UserNotificationSyncState(Session session) {
        super(session.context());
        this.session = session;
        this.errors = session.getErrors();
    }
}
