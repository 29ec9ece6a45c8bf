/*
 * A notification state whose content is loaded on demand from a content reference. hasContent and
 * getContent each call ContentLoader.load again, so checking and then fetching runs the load
 * twice, and any exception from the load counts as no content. onError posts a log entry to the
 * foreground runner and then passes the error to the superclass.
 */
package com.fensatia.sdk.internal;

import app.guard.L;

class ContextMenuNotification extends UserNotificationSyncState {
    /**
     * Every instance returns this same class object from getKey, so all instances share one key.
     */
    static final Object contentClass = ContextMenuNotification.class;
    private final ContentReference alignment;
    private final TaskRunner foreground;

    private static void reportError(com.fensatia.sdk.Error error) {
        InternalLog.log(6, error.toString(), new String[]{L.a(4327), "onError"});
    }

    @Override
    public final Object getKey() {
        return contentClass;
    }

    private Object fetchContent() {
        try {
            return ContentLoader.load(this.alignment);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final void onError(com.fensatia.sdk.Error error) {
        this.foreground.post(() -> {
            ContextMenuNotification.reportError(error);
        });
        super.onError(error);
    }

    public ContextMenuNotification(NotificationData notification, ContentReference alignment, TaskRunner foreground2) {
        super(notification);
        this.alignment = alignment;
        this.foreground = foreground2;
    }

    @Override
    public final boolean hasContent() {
        return fetchContent() != null;
    }

    @Override
    public final Object getContent() {
        return fetchContent();
    }
}
