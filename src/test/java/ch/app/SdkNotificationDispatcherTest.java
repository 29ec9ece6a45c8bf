package ch.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.fensatia.gateway.Gateway;
import com.fensatia.sdk.Error;
import com.fensatia.sdk.Service;
import com.fensatia.sdk.TransaktSDK;
import com.fensatia.sdk.usernotifications.UserNotification;
import com.fensatia.sdk.usernotifications.UserNotificationSyncListener;

import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A forward sync's events reach every UserNotificationSyncListener the app added, through the SDK's
 * NotificationDispatcher; a removed listener hears no more.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkNotificationDispatcherTest {

    @Test
    public void everyAddedListenerHearsTheSyncAndARemovedOneNoMore() throws Exception {
        Security.removeProvider("AndroidKeyStore");
        new PushGraph(30);
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        TransaktSDK.get().addListener(first).addListener(second);

        PushGraph.handle(Gateway.get().deliverUserNotification(PushGraph.SERVICE_ID, "Statement", "Ready", Map.of()));
        List<String> heard = List.of("start", "update Statement", "complete 1");
        assertEquals(heard, first.events);
        assertEquals(heard, second.events);

        TransaktSDK.get().removeListener(first);
        PushGraph.handle(Gateway.get().deliverUserNotification(PushGraph.SERVICE_ID, "Reminder", "Later", Map.of()));
        assertEquals(heard, first.events);
        assertEquals(List.of("start", "update Statement", "complete 1", "start", "update Reminder", "update Statement",
                "complete 2"), second.events);
    }

    private static final class Recorder implements UserNotificationSyncListener {
        final List<String> events = new ArrayList<>();

        @Override
        public void onStart(Service service) {
            events.add("start");
        }

        @Override
        public void onUpdate(Service service, List<UserNotification> updated, List<String> deletedIds) {
            for (UserNotification notification : updated) {
                events.add("update " + notification.getTitle());
            }
        }

        @Override
        public void onComplete(Service service, List<UserNotification> all) {
            events.add("complete " + all.size());
        }

        @Override
        public void onError(Service service, Error error) {
            events.add("error " + error);
        }
    }
}
