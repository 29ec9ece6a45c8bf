package ch.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.fensatia.gateway.Gateway;
import com.fensatia.sdk.Error;
import com.fensatia.sdk.Service;
import com.fensatia.sdk.TransaktSDK;
import com.fensatia.sdk.smartmessage.SmartMessageStatus;
import com.fensatia.sdk.usernotifications.UserNotification;
import com.fensatia.sdk.usernotifications.UserNotificationService;
import com.fensatia.sdk.usernotifications.UserNotificationServiceCallback;

import java.security.Security;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The forward sync's protobuf notifications are kept in the SDK's notification table and read back by the
 * facade's user-notification service (UserNotificationServiceImpl, through UserNotificationMapper), with the read
 * status kept in the SDK database (ContentStatusStore): both outlive a restart of the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkUserNotificationSyncTest {

    @Test
    public void syncedNotificationsKeepTheirReadStatusAcrossRestarts() throws Exception {
        Security.removeProvider("AndroidKeyStore");
        new PushGraph(30);
        PushGraph.handle(Gateway.get().deliverUserNotification(PushGraph.SERVICE_ID, "Statement", "Ready", Map.of("url", "u")));
        UserNotification first = inbox().getUserNotifications().get(0);
        assertEquals("Statement", first.getTitle());
        assertEquals("u", first.getNameValues().get(0).getValue());
        inbox().markAsRead(first);

        // a new process with a new gateway (which forgot the first notification); the SDK's database stays
        PushGraph restarted = new PushGraph(30);
        AtomicReference<List<UserNotification>> kept = new AtomicReference<>();
        restarted.transakt.getUserNotifications().done(kept::set);
        PushGraph.await(() -> kept.get() != null);
        assertEquals(first.getId(), kept.get().get(0).getId());
        assertEquals(SmartMessageStatus.READ, kept.get().get(0).getSmartMessageStatus());

        PushGraph.handle(Gateway.get().deliverUserNotification(PushGraph.SERVICE_ID, "Reminder", "Later", Map.of()));
        Map<String, SmartMessageStatus> status = new HashMap<>();
        for (UserNotification notification : inbox().getUserNotifications()) {
            status.put(notification.getTitle(), notification.getSmartMessageStatus());
        }
        assertEquals(Map.of("Statement", SmartMessageStatus.READ, "Reminder", SmartMessageStatus.UNREAD), status);
    }

    @Test
    public void aNotificationTheGatewayWithdrawsIsGoneAfterTheNextSync() throws Exception {
        Security.removeProvider("AndroidKeyStore");
        new PushGraph(30);
        Gateway.get().deliverUserNotification(PushGraph.SERVICE_ID, "Statement", "Ready", Map.of());
        PushGraph.handle(Gateway.get().deliverUserNotification(PushGraph.SERVICE_ID, "Reminder", "Later", Map.of()));
        List<UserNotification> both = inbox().getUserNotifications();
        UserNotification statement = both.get(0).getTitle().equals("Statement") ? both.get(0) : both.get(1);

        PushGraph.handle(Gateway.get().withdrawUserNotification(PushGraph.SERVICE_ID, statement.getId()));
        List<UserNotification> left = inbox().getUserNotifications();
        assertEquals(1, left.size());
        assertEquals("Reminder", left.get(0).getTitle());
    }

    private static UserNotificationService inbox() throws Exception {
        AtomicReference<UserNotificationService> inbox = new AtomicReference<>();
        Service service = TransaktSDK.get().getRegisteredServices().iterator().next();
        service.getUserNotificationService(new UserNotificationServiceCallback() {
            @Override
            public void onSuccess(Service s, UserNotificationService notifications) {
                inbox.set(notifications);
            }

            @Override
            public void onError(Service s, Error error) {
            }
        });
        PushGraph.await(() -> inbox.get() != null);
        return inbox.get();
    }
}
