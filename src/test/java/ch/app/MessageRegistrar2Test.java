package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The page's dialogs (confirmation, notification, toast), sent as the page sends them, answered by the user's tap. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageRegistrar2Test {

    @Test
    public void confirmationReturnsTheUsersChoice() {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TestApp texts = new TestApp(app);
        new MessageRegistrar2(texts.messenger, () -> new DialogManager(texts.translations(), () -> activity));

        AtomicReference<String> reply = new AtomicReference<>();
        texts.messenger.sendMessage("{\"tag\":\"ConfirmationMessage\",\"uniqueMessageId\":\"3\","
                + "\"title\":\"Transfer\",\"content\":\"Send 10 CHF?\"}", "session").done(reply::set);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        JsonObject answer = JsonParser.parseString(reply.get()).getAsJsonObject();
        assertEquals("3", answer.get("uniqueMessageId").getAsString());
        assertFalse(answer.get("success").getAsBoolean());
    }

    @Test
    public void notificationIsAnsweredOnceTheUserTapsOk() {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TestApp texts = new TestApp(app);
        new MessageRegistrar2(texts.messenger, () -> new DialogManager(texts.translations(), () -> activity));

        AtomicReference<String> reply = new AtomicReference<>();
        texts.messenger.sendMessage("{\"tag\":\"NotificationMessage\",\"uniqueMessageId\":\"5\","
                + "\"title\":\"Card\",\"content\":\"Your card was sent.\"}", "session").done(reply::set);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNull(reply.get());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("5", JsonParser.parseString(reply.get()).getAsJsonObject().get("uniqueMessageId").getAsString());
    }

    @Test
    public void toastShowsThePagesText() {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TestApp texts = new TestApp(app);
        new MessageRegistrar2(texts.messenger, () -> new DialogManager(texts.translations(), () -> activity));

        AtomicReference<String> reply = new AtomicReference<>();
        texts.messenger.sendMessage("{\"tag\":\"ToastMessage\",\"uniqueMessageId\":\"4\","
                + "\"content\":\"Payment saved\",\"duration\":2}", "session").done(reply::set);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Payment saved", ShadowToast.getTextOfLatestToast());
        assertNotNull(reply.get());
    }
}
