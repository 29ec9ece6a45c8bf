package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import ch.clx.map.hardening.HardeningProvider;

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
@Config(application = TestApp.DebugApp.class)
public class DeeplinkHandlerTest {

    @Test
    public void deeplinkOpensItsPageInTheSecureBrowser() {
        // The application object keeps the link (MapBase is the app's DeeplinkStore) and opens it through the component's handler.
        MapBase app = (MapBase) RuntimeEnvironment.getApplication();
        TestApp t = new TestApp(app);
        Uri link = Uri.parse("https://127.0.0.1:8765/account.html");

        new DeeplinkPresenter(() -> new DeeplinkHandler2(t.hardeningProvider(), app), t.logger).onIntent(new Intent(Intent.ACTION_VIEW, link));
        Activity started = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(app.deeplinkInterceptor.open(started, null));

        Intent browser = shadowOf(started).getNextStartedActivity();
        assertEquals(SecureBrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals(link.toString(), browser.getStringExtra("url"));
    }
    /** With hardening on, only https pages of the ACL's hosts are kept, and the app's own _app links never. */
    @Test
    public void untrustedPlainAndInternalLinksAreNotKept() {
        MapBase app = (MapBase) RuntimeEnvironment.getApplication();
        TestApp t = new TestApp(app);
        HardeningConfig release = (HardeningConfig) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{HardeningConfig.class}, (proxy, method, args) -> method.getReturnType() == boolean.class ? true : null);
        HardeningProvider acl = new HardeningProvider(t.configuration.getRequired("ACL", AccessControlConfiguration.class), release, t.logger);
        DeeplinkPresenter links = new DeeplinkPresenter(() -> new DeeplinkHandler2(acl, app), t.logger);

        for (String link : new String[]{"https://elsewhere.example/pay", "http://127.0.0.1:8765/account.html", "https://127.0.0.1:8765/_app/home"}) {
            links.onIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }

        assertFalse(app.deeplinkInterceptor.open(Robolectric.buildActivity(Activity.class).setup().get(), null));
    }
}
