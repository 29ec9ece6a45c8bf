package ch.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.service.notification.StatusBarNotification;

import com.fensatia.gateway.Gateway;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A user notification synced while no screen of the app is shown is posted as a system
 * notification.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushNotificationListenerTest {

    @Test
    public void notificationSyncedInTheBackgroundIsPosted() throws Exception {
        PushGraph g = new PushGraph(30);
        shadowOf(g.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The app went to the background.
        g.tracker.onActivityStopped(g.activity);
        g.transakt.connectWithParams(Gateway.get().deliverUserNotification(PushGraph.SERVICE_ID, "Statement",
                "Your statement is ready", Map.of()));

        NotificationManager manager = g.app.getSystemService(NotificationManager.class);
        PushGraph.await(() -> shadowOf(manager).size() == 1);
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Statement", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your statement is ready", posted.extras.getString(Notification.EXTRA_TEXT));
    }

    /**
     * A second sync while the first notification is still shown posts the summary beside it: each opens the app with
     * its own notification id, the summary with none.
     */
    @Test
    public void eachPostedNotificationOpensItsOwnId() throws Exception {
        PushGraph g = new PushGraph(30);
        shadowOf(g.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        g.tracker.onActivityStopped(g.activity);
        NotificationManager manager = g.app.getSystemService(NotificationManager.class);
        g.transakt.connectWithParams(Gateway.get().deliverUserNotification(PushGraph.SERVICE_ID, "Statement",
                "Your statement is ready", Map.of()));
        PushGraph.await(() -> shadowOf(manager).size() == 1);
        g.transakt.connectWithParams(Gateway.get().deliverUserNotification(PushGraph.SERVICE_ID, "Payment",
                "A payment was made", Map.of()));
        PushGraph.await(() -> shadowOf(manager).size() == 2);

        for (StatusBarNotification shown : manager.getActiveNotifications()) {
            Intent opened = shadowOf(shown.getNotification().contentIntent).getSavedIntent();
            assertEquals(shown.getTag(), opened.getStringExtra("ch.clx.map.notification.EXTRA_NOTIFICATION_TAG"));
        }
    }
}
