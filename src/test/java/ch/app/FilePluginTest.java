package ch.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import ch.clx.map.app.MapAppLifecycleObserver;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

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
}
