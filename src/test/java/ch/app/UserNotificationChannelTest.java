package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import ch.clx.map.dialogs.basedialog.ActivityDialogAction;
import ch.clx.map.notificationhubnative.NotificationActivityDialog;
import ch.secure.map.browser.SecureBrowserActivity;

import com.fensatia.gateway.Gateway;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.guard.StringLookup;

/**
 * A user notification the gateway syncs is shown as a dialog; confirming it opens its URL in the
 * secure browser.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserNotificationChannelTest {

    private static final String URL = "http://127.0.0.1:8765/statement.html";

    @Test
    public void syncedNotificationShowsAndItsUrlOpensInTheSecureBrowser() throws Exception {
        PushGraph g = new PushGraph(30);
        // The notification names its URL under both keys the channel reads.
        g.transakt.connectWithParams(Gateway.get().deliverUserNotification(PushGraph.SERVICE_ID, "Statement",
                "Your statement is ready", Map.of("url", URL, StringLookup.get(3843), URL)));

        PushGraph.await(() -> shadowOf(g.app).peekNextStartedActivity() != null);
        Intent shown = shadowOf(g.app).getNextStartedActivity();
        assertEquals(NotificationActivityDialog.class.getName(), shown.getComponent().getClassName());
        ChoiceNotification model = (ChoiceNotification) shown.getSerializableExtra("data");
        assertEquals("Your statement is ready", model.getText());
        g.dialog.onAction(ActivityDialogAction.POSITIVE, model.getIdentifier());

        Intent browser = shadowOf(g.app).getNextStartedActivity();
        assertEquals(SecureBrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertTrue(browser.toUri(0).contains("statement.html"));
    }
}
