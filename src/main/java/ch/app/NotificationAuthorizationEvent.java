/*
 * A UniqueMessage subtype carrying one notification authorization state, set once in the
 * constructor and never changed afterwards.
 */
package ch.app;

import androidx.annotation.NonNull;

import ch.clx.map.notification.NotificationAuthorizationState;

public class NotificationAuthorizationEvent extends UniqueMessage {
    @NonNull
    public final NotificationAuthorizationState state;

    public NotificationAuthorizationEvent(@NonNull NotificationAuthorizationState state) {

        this.state = state;
    }
}
