package ch.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.fensatia.gateway.Gateway;
import com.fensatia.sdk.Error;
import com.fensatia.sdk.Service;
import com.fensatia.sdk.TransaktSDK;
import com.fensatia.sdk.push.PushMessage;
import com.fensatia.sdk.push.PushMessageServiceCallback;
import com.fensatia.sdk.push.PushMessageServiceResult;
import com.fensatia.sdk.smartmessage.SmartMessageStatus;
import com.fensatia.sdk.usernotifications.UserNotification;
import com.fensatia.sdk.usernotifications.UserNotificationService;
import com.fensatia.sdk.usernotifications.UserNotificationServiceCallback;

import java.security.Security;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The forward sync's protobuf notifications are read by the SDK's UserNotificationMapper, which takes each
 * one's read status from the service's inbox.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkUserNotificationSyncTest {

    @Test
    public void syncedNotificationIsDecodedAndStaysReadOnTheNextSync() throws Exception {
        Security.removeProvider("AndroidKeyStore");
        new PushGraph(30);
        sync(Gateway.get().deliverUserNotification(PushGraph.SERVICE_ID, "Statement", "Ready", Map.of("url", "u")));
        UserNotification first = inbox().getUserNotifications().get(0);
        assertEquals("Statement", first.getTitle());
        assertEquals("u", first.getNameValues().get(0).getValue());
        inbox().markAsRead(first);

        sync(Gateway.get().deliverUserNotification(PushGraph.SERVICE_ID, "Reminder", "Later", Map.of()));
        List<UserNotification> all = inbox().getUserNotifications();
        assertEquals(2, all.size());
        assertEquals(first.getId(), all.get(0).getId());
        assertEquals(SmartMessageStatus.READ, all.get(0).getSmartMessageStatus());
        assertEquals(SmartMessageStatus.UNREAD, all.get(1).getSmartMessageStatus());
    }

    private static void sync(Map<String, String> push) throws Exception {
        AtomicReference<Object> done = new AtomicReference<>();
        TransaktSDK.get().getPushMessageService().handle(new PushMessage(push), new PushMessageServiceCallback() {
            @Override
            public void onSuccess(PushMessageServiceResult result) {
                done.set(result);
            }

            @Override
            public void onError(Error error) {
                done.set(error);
            }
        });
        PushGraph.await(() -> done.get() != null);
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
