/*
 * Sync status returned by UserNotificationService.getSyncState: synced, in progress, or failed.
 */
package com.fensatia.sdk.usernotifications;

public enum UserNotificationSyncState {
    SYNCED, SYNCING, ERROR
}
