package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonParser;

import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The page asks about notifications while the user has switched them off: it hears "denied", and its request
 * asks the user, whose yes opens the app's notification settings; the request still ends denied.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageHandlerRegistrarTest {

    @Test
    public void switchedOffNotificationsAreDeniedAndTheRequestLeadsToTheSettings() {
        Application app = RuntimeEnvironment.getApplication();
        TestApp t = new TestApp(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityHolder holder = () -> activity;
        ConfigStore texts = t.translations();
        NotificationService notifications = new NotificationService(app, holder, new DialogManager(texts, holder),
                new MainThreadExecutor(), t.logger, t.messenger, t.permissions(holder), Set::of, new CredentialsManager(), texts);
        new MessageHandlerRegistrar(t.messenger, () -> notifications);
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);

        AtomicReference<String> state = new AtomicReference<>();
        t.messenger.sendMessage("{\"tag\":\"NotificationAuthorizationStateMessage\",\"uniqueMessageId\":\"1\"}", "session").done(state::set);
        assertEquals("Denied", JsonParser.parseString(state.get()).getAsJsonObject().get("state").getAsString());

        AtomicReference<String> reply = new AtomicReference<>();
        t.messenger.sendMessage("{\"tag\":\"RequestNotificationPermissionMessage\",\"uniqueMessageId\":\"2\"}", "session").done(reply::set);
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(JsonParser.parseString(reply.get()).getAsJsonObject().get("code").getAsString().endsWith("PermissionDenied"));
    }
}
