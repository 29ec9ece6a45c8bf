/*
 * Read-only view of a user notification: its ids, title, text, name-value pairs, creation and
 * expiry timestamps, and its SmartMessageStatus.
 */
package com.fensatia.sdk.usernotifications;

import com.fensatia.sdk.NameValue;
import com.fensatia.sdk.smartmessage.SmartMessageStatus;

import java.util.List;

public interface UserNotification {

    String getId();

    String getServiceId();

    long getCreationTimestamp();

    long getExpiryTimestamp();

    String getText();

    String getTitle();

    List<NameValue> getNameValues();

    SmartMessageStatus getSmartMessageStatus();

}
