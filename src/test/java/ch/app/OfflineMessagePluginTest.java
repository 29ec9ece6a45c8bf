package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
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

/** Without a network the page learns it is offline and has the app show the offline notice. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OfflineMessagePluginTest {

    @Test
    public void offlineIsReportedAndTheOfflineNoticeShown() {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TestApp t = new TestApp(app);
        ConfigStore texts = t.translations();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        new OfflineMessagePlugin(t.messenger, () -> new HardenedNetworkStreamer(app, t.hardeningProvider()),
                () -> new OfflineNotifier(texts, new MainThreadExecutor(), new DialogManager(texts, () -> activity)));

        AtomicReference<String> reply = new AtomicReference<>();
        t.messenger.sendMessage("{\"tag\":\"CheckNetworkMessage\",\"uniqueMessageId\":\"8\"}", "session").done(reply::set);
        t.messenger.sendMessage("{\"tag\":\"DisplayOfflinePageMessage\",\"uniqueMessageId\":\"9\"}", "session");
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(JsonParser.parseString(reply.get()).getAsJsonObject().get("isOnline").getAsBoolean());
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please check your internet connection.", ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
    }
}
