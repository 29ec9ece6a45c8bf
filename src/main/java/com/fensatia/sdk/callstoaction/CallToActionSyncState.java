package com.fensatia.sdk.callstoaction;

/**
 * Only SYNCED promises that local CallToActions match the server. Treat SYNCING and ERROR as
 * possibly stale.
 */
public enum CallToActionSyncState {
    /**
     * The SDK is synced to the server and CallToActions available locally reflect the server's state.
     */
    SYNCED,
    /**
     * A sync is in progress and CallToActions available locally do not reflect the server's state.
     */
    SYNCING,
    /**
     * A sync operation failed and CallToActions available locally may not reflect the server's state.
     */
    ERROR
}
