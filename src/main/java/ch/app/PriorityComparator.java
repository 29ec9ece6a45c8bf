/*
 * Sorts notifications by type priority, highest first, then by newest timestamp first; two
 * notifications with equal ids compare as zero.
 */
package ch.app;

import java.util.Comparator;

import javax.inject.Inject;

public class PriorityComparator implements Comparator<Notification> {
    @Inject
    public PriorityComparator() {}

    @Override
    public int compare(Notification notification1, Notification notification2) {
        if (notification1.getId().equals(notification2.getId()))
            return 0;
        // Reversed subtraction sorts in descending order: LOGIN_PUSH_TAN (4) against PUSH_ALERT
        // (1) gives 1 - 4 = -3, so the login item comes first; unlisted types get 0.
        int i = priorityOf(notification2) - priorityOf(notification1);
        if (i != 0)
            return i;
        return Long.compare(notification2.getTimestamp(), notification1.getTimestamp());
    }

    public final int priorityOf(Notification notification) {

        switch (notification.getType()) {

            case LOGIN_PUSH_TAN:
                return 4;
            case PAYMENT_AUTHENTICATION:
                return 3;
            case ACTIVATION_CODE:
                return 2;
            case PUSH_ALERT:
                return 1;
        }

        return 0;
    }
}
