package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import ch.clx.map.deeplinks.DeeplinkPresenter;
import ch.secure.map.browser.SecureBrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A trusted https link opened from outside is kept by the deeplink screen and opened after the start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeeplinkHandlerTest {

    /** The application object's deeplink slot (MapBase implements DeeplinkStore). */
    private static final class Slot implements DeeplinkStore {
        Uri uri;
        @Override public Uri getCurrentDeeplink() { return uri; }
        @Override public void setCurrentDeeplink(Uri deeplinkUri) { uri = deeplinkUri; }
        @Override public void clearCurrentDeeplink() { uri = null; }
    }

    @Test
    public void deeplinkOpensItsPageInTheSecureBrowser() {
        Application app = RuntimeEnvironment.getApplication();
        TestApp t = new TestApp(app);
        Slot slot = new Slot();
        Uri link = Uri.parse("https://127.0.0.1:8765/account.html");

        new DeeplinkPresenter(() -> new DeeplinkHandler2(t.hardeningProvider(), slot), t.logger).onIntent(new Intent(Intent.ACTION_VIEW, link));
        Activity started = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(new DeeplinkHandler(slot, t.navigator(), t.messenger).open(started, null));

        Intent browser = shadowOf(started).getNextStartedActivity();
        assertEquals(SecureBrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals(link.toString(), browser.getStringExtra("url"));
    }
}
