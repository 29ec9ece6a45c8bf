/*
 * Extends UserNotificationSyncListener without adding methods, giving it a type in this package.
 */
package ch.app;

import com.fensatia.sdk.usernotifications.UserNotificationSyncListener;

public interface UserNotificationListener extends UserNotificationSyncListener {

}
