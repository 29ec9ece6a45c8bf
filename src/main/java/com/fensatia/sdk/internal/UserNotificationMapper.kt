/*
 * Converts raw notification messages for one service into UserNotification objects, newest first.
 * convert sorts a copy of the input by timestamp and then maps each message in that order. Each
 * mapping decodes the content bytes, encodes the id, and asks the status provider for that id's
 * status under the given service.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.usernotifications.UserNotification

class UserNotificationMapper(private val provider: MessageStatusProvider) :
    NotificationConverter {

    override fun convert(
        list: List<Messages.Notification>,
        serviceId: String
    ): List<UserNotification> {
        // Newest first
        val sorted = list
            .sortedWith(object : Comparator<Messages.Notification> {
                private var seqA = 0
                private var seqB = 1
                override fun compare(
                    a: Messages.Notification,
                    b: Messages.Notification
                ): Int {
                    val i = seqA + 95
                    seqB = i % 128
                    i % 2
                    // The arguments are swapped, b before a, to get descending order: for
                    // timestamps a=5 and b=9, compareValues(9, 5) is positive, so 9 sorts first.
                    // sortedWith is stable, so equal timestamps keep their input order.
                    val compareValues = compareValues(b.getTimestamp(), a.getTimestamp())
                    val i2 = seqA + 123
                    seqB = i2 % 128
                    if (i2 % 2 == 0) {
                        throw NullPointerException()
                    }
                    return compareValues
                }
            })
        val result = ArrayList<UserNotification>()
        for (notification in sorted) {
            val i = seqA + 7
            seqB = i % 128
            if (i % 2 != 0) {
                result.add(toUserNotification(notification, serviceId, provider))
                throw NullPointerException()
            }
            result.add(toUserNotification(notification, serviceId, provider))
        }
        val i = seqA + 117
        seqB = i % 128
        i % 2
        return result
    }

    private fun toUserNotification(
        challenge: Messages.Notification,
        serviceId: String,
        provider: MessageStatusProvider
    ): UserNotification {
        val timestamp = challenge.getTimestamp()
        // The content is parsed as a protobuf message, which throws on malformed bytes, so one bad
        // notification fails the whole convert call.
        val content = NotificationProto.Content.parseFrom(challenge.getContent())
        val id = IdEncoder.encode(challenge.getId())
        // The status is looked up with the encoded id, which is the same id stored in the result,
        // so the two stay consistent.
        val status = provider.getStatus(MessageCategory.USER_NOTIFICATION, id, serviceId)
        val attributes = NameValueConverter.convert(content.getAttributesList())
        val title = content.getTitle()
        val text = content.getText()
        val time = content.getTime()
        // Two times are kept: timestamp comes from the message itself, and time comes from the
        // decoded content.
        val notification = UserNotificationImpl(id, serviceId, title, text, attributes, timestamp, time, status)
        val i = seqA + 123
        seqB = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return notification
    }

    private companion object {
        private var seqA = 1
        private var seqB = 0
    }
}
