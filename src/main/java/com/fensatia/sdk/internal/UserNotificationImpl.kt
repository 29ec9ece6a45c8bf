/*
 * Implements the UserNotification interface as a read-only value holder. The constructor takes
 * eight fields, each getter returns its field as given, and equals, hashCode and toString are all
 * built from those same eight fields. Two instances with equal field values therefore behave as
 * the same key in maps and sets.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.NameValue
import com.fensatia.sdk.smartmessage.SmartMessageStatus
import com.fensatia.sdk.usernotifications.UserNotification

/**
 * Holds the content of a User Notification.
 */
class UserNotificationImpl(
        private val notificationId: String,
        private val serviceId: String,
        private val title: String,
        private val text: String,
        private val nameValues: List<NameValue>,
        private val creationTimestamp: Long,
        private val expiryTimestamp: Long,
        private val smartMessageStatus: SmartMessageStatus
) : UserNotification {

    override fun getId(): String {
        return notificationId
    }

    override fun getServiceId(): String {
        return serviceId
    }

    override fun getTitle(): String {
        return title
    }

    override fun getText(): String {
        return text
    }

    override fun getNameValues(): List<NameValue> {
        return nameValues
    }

    override fun getCreationTimestamp(): Long {
        return creationTimestamp
    }

    override fun getExpiryTimestamp(): Long {
        return expiryTimestamp
    }

    override fun getSmartMessageStatus(): SmartMessageStatus {
        return smartMessageStatus
    }

    /**
     * Prints every field, including the full text and every nameValues entry, so the output can be
     * long.
     */
    override fun toString(): String {
        return "UserNotificationImpl(id=$notificationId," +
                " serviceId=$serviceId, title=$title, text=$text," +
                " nameValues=$nameValues, creationTimestamp=$creationTimestamp," +
                " expiryTimestamp=$expiryTimestamp," +
                " smartMessageStatus=$smartMessageStatus)"
    }


    /**
     * Checks identity first; otherwise every field must match. nameValues is compared by List
     * equality, so the same pairs in a different order make the instances unequal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is UserNotificationImpl) return false
        if (notificationId != o.notificationId) return false
        if (serviceId != o.serviceId) return false
        if (title != o.title) return false
        if (text != o.text) return false
        if (nameValues != o.nameValues) return false
        if (creationTimestamp != o.creationTimestamp) return false
        if (expiryTimestamp != o.expiryTimestamp) return false
        return smartMessageStatus == o.smartMessageStatus
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 at each step, so instances
     * that are equal under equals always hash alike. A field added to one of the two methods must
     * be added to the other.
     */
    override fun hashCode(): Int {
        var result = notificationId.hashCode()
        result = 31 * result + serviceId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + nameValues.hashCode()
        result = 31 * result + creationTimestamp.hashCode()
        result = 31 * result + expiryTimestamp.hashCode()
        result = 31 * result + smartMessageStatus.hashCode()
        return result
    }
}
