package ch.clx.map.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import ch.app.ChoiceNotification;
import ch.app.PushGraph;
import ch.clx.map.dialogs.basedialog.ActivityDialogAction;
import ch.clx.map.notificationhubnative.NotificationActivityDialog;

import com.fensatia.gateway.Gateway;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A PushTAN push, handed to the messaging service as Firebase hands it, goes through the app's
 * notification service and the SDK to the PushTAN dialog; its button answers the gateway.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClxMessagingServiceTest {

    @Test
    public void pushedAuthShowsTheDialogAndItsButtonSendsTheSignedAnswer() throws Exception {
        PushGraph g = new PushGraph(30);
        ClxMessagingService service = Robolectric.buildService(ClxMessagingService.class).get();
        service.messageHandlerProvider = () -> g.notifications;
        service.initHandler();
        Map<String, String> payload = Gateway.get().deliverAuth(PushGraph.SERVICE_ID, "Payment", "CHF 120.00 to Muster AG",
                Map.of("positive", "Confirm", "negative", "Reject"), Map.of("encType", "NONE"));
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm").setData(payload).build());

        PushGraph.await(() -> shadowOf(g.app).peekNextStartedActivity() != null);
        Intent shown = shadowOf(g.app).getNextStartedActivity();
        assertEquals(NotificationActivityDialog.class.getName(), shown.getComponent().getClassName());
        ChoiceNotification model = (ChoiceNotification) shown.getSerializableExtra("data");
        assertEquals("CHF 120.00 to Muster AG", model.getText());
        // The dialog's confirm button reports its action to the presenter.
        g.dialog.onAction(ActivityDialogAction.POSITIVE, model.getIdentifier());

        PushGraph.await(() -> !Gateway.get().answers().isEmpty());
        JSONObject answer = Gateway.get().answers().get(0);
        assertEquals("positive", answer.getString("button"));
        assertTrue(answer.getBoolean("verified"));
    }
}
