package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonParser;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The page asks to open the app's settings: the user confirms and the system's app details open. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OpenAppSettingsPluginTest {

    @Test
    public void confirmedPromptOpensTheAppDetails() {
        Application app = RuntimeEnvironment.getApplication();
        TestApp t = new TestApp(app);
        Activity current = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityHolder holder = () -> current;
        ConfigStore texts = t.translations();
        new OpenAppSettingsPlugin(new ActionDispatcher(t.logger), t.messenger,
                () -> new AppSettingsOpener(holder, new DialogManager(texts, holder), new MainThreadExecutor(), texts));

        AtomicReference<String> reply = new AtomicReference<>();
        t.messenger.sendMessage("{\"tag\":\"OpenAppSettingsMessage\",\"uniqueMessageId\":\"6\"}", "session").done(reply::set);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please allow the permission in the app settings.",
                ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent settings = shadowOf(current).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertTrue(JsonParser.parseString(reply.get()).getAsJsonObject().get("value").getAsBoolean());
    }
}
