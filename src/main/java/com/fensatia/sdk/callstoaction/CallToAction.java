package com.fensatia.sdk.callstoaction;

import com.fensatia.sdk.NameValue;
import com.fensatia.sdk.smartmessage.SmartMessageStatus;

import java.util.List;

/**
 * Captures relevant information about a Call to Action - anything the user might want to see,
 * do something with, and be able to mark as read or unread.
 * <p>
 * It contains the title and message text, timestamps for creation and expiry, Call to Action type and name-value pairs.
 *
 * @see CallToActionService#getCallsToAction()
 */
public interface CallToAction {

    /**
     * Get the ID associated with the Call to Action
     *
     * @return The ID of the Call to Action
     */
    String getId();

    /**
     * Get the type of Call to Action that this message represents.
     *
     * @return The {@link CallToActionType}
     */
    CallToActionType getType();

    /**
     * Get the creation time stamp.
     *
     * @return The time that the message was created.
     */
    long getCreationTimestamp();

    /**
     * Get the expiry time stamp.
     *
     * @return The time that the message expires.
     */
    long getExpiryTimestamp();

    /**
     * Get the title.
     *
     * @return The title.
     */
    String getTitle();

    /**
     * Get the text of the Call to Action
     *
     * @return The text.
     */
    String getText();

    /**
     * Get the service ID of the Call to Action.
     *
     * @return The service ID.
     */
    String getServiceId();

    /**
     * Get a list of the key-value pairs for this message.
     *
     * @return A list of {@link NameValue} objects.
     */
    List<NameValue> getNameValues();

    /**
     * Get the {@link SmartMessageStatus} of the CallToAction.
     *
     * @return SmartMessageStatus of the CallToAction.
     */
    SmartMessageStatus getSmartMessageStatus();
}
