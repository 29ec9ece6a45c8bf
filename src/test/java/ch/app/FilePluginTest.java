package ch.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import ch.clx.map.app.MapAppLifecycleObserver;

import java.io.File;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** When the app comes back to the foreground its file cache drops the files that have expired, and keeps the fresh ones. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FilePluginTest {

    @Test
    public void foregroundDropsExpiredCacheFiles() throws Exception {
        TestApp t = new TestApp(RuntimeEnvironment.getApplication());
        new FilePlugin(t.messenger, () -> t.files);
        File old = new File(t.files.getCacheDir(), "statement.pdf");
        File fresh = new File(t.files.getCacheDir(), "photo.jpg");
        assertTrue(old.createNewFile() && fresh.createNewFile());
        assertTrue(old.setLastModified(System.currentTimeMillis() - 30L * 24 * 3600 * 1000));

        new MapAppLifecycleObserver(t.messenger).onStart(Robolectric.buildActivity(FragmentActivity.class).get());

        assertFalse(old.exists());
        assertTrue(fresh.exists());
    }

    @Test
    public void downloadEndingWhileTheAppIsInTheBackgroundLeavesRoomForTheNextOne() throws Exception {
        TestApp t = new TestApp(RuntimeEnvironment.getApplication());
        AtomicReference<Activity> current = new AtomicReference<>(Robolectric.buildActivity(Activity.class).setup().get());
        ActivityHolder holder = current::get;
        ConfigStore texts = t.translations();
        AtomicReference<Function1<? super HttpResponse<File>, Unit>> done = new AtomicReference<>();
        AttachmentDownloader downloads = new AttachmentDownloader(t.app, holder, t.navigator(), t.files, t.permissions(holder),
                new DialogManager(texts, holder), texts, t.logger, (callback, url, agent, mime, token, file) -> done.set(callback));
        String url = "http://127.0.0.1:8765/statement.png";

        PromiseChain<EmptyResultMessage> first = downloads.startDownload(url, null, "image/png", null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        current.set(null);
        done.get().invoke(HttpResponse.success(t.files.createFile("cache"), Map.of()));
        shadowOf(Looper.getMainLooper()).idle();
        current.set(Robolectric.buildActivity(Activity.class).setup().get());

        assertTrue(first.isRejected());
        assertTrue(downloads.startDownload(url, null, "image/png", null).isPending());
    }
}
