/*
 * A sync state that always reports itself active and returns whatever its inherited source
 * currently reads. Every instance gives the same class object as its token, and the constructor
 * runs the superclass setup before initialize().
 */
package com.fensatia.sdk.internal;

class ContextMenuState extends UserNotificationSyncState {
    static final Object classToken = ContextMenuState.class;

    public ContextMenuState(SyncHost host) {
        super(host);
        initialize();
    }

    @Override // com.fensatia.sdk.internal.UserNotificationSyncState
    public final boolean isActive() {
        return true;
    }

    @Override // com.fensatia.sdk.internal.UserNotificationSyncState
    public final Object getState() {
        return source.read();
    }

    @Override // com.fensatia.sdk.internal.UserNotificationSyncState
    public final Object getToken() {
        return classToken;
    }
}
