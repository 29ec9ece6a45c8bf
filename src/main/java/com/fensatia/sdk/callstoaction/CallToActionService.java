package com.fensatia.sdk.callstoaction;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Provides access to captured Calls To Action
 */
public interface CallToActionService {

    /**
     * Return a list of all Call to Actions known to the SDK.
     *
     * @return List of all messages.
     */
    List<CallToAction> getCallsToAction();

    /**
     * Get the {@link CallToActionSyncState} of the SDK.
     *
     * @return CallToActionSyncState of the SDK
     */
    CallToActionSyncState getSyncState();

    /**
     * Remove new indicator from the Call to Action.
     *
     * @param message The Call to Action
     */
    void markAsRead(@NonNull CallToAction message);

    /**
     * Add new indicator to the provided Call to Action
     *
     * @param message The Call to Action
     */
    void markAsUnread(@NonNull CallToAction message);

    /**
     * Remove new indicator from all provided CallToActions.
     *
     * @param messages List of messages
     */
    void markAllAsRead(@NonNull List<CallToAction> messages);

    /**
     * Add new indicator to all provided CallToActions.
     *
     * @param messages List of messages
     */
    void markAllAsUnread(@NonNull List<CallToAction> messages);
}
