package ch.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The page's "callNumber" action opens the dialer; its OpenThirdPartyApplication message reaches the app's launcher. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialNumberHandlerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final TestApp t = new TestApp(app);
    private final Activity current = Robolectric.buildActivity(Activity.class).setup().get();
    private final ActionDispatcher actions = new ActionDispatcher(t.logger);
    private final ThirdPartyApplicationLauncher launcher = new ThirdPartyApplicationLauncher(t.logger);

    {
        new DialNumberHandler(actions, t.messenger, () -> () -> current, () -> t.logger, () -> launcher);
    }

    @Test
    public void callNumberOpensTheDialer() {
        actions.dispatch(new MapAction("callNumber", Map.of("tel", "+41712345678")));

        Intent dial = shadowOf(current).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+41712345678", dial.getDataString());
    }

    @Test
    public void thirdPartyApplicationGetsItsPayload() {
        AtomicReference<Map<String, Object>> opened = new AtomicReference<>();
        launcher.register(opened::set, "Wallet");

        t.messenger.sendMessage("{\"tag\":\"OpenThirdPartyApplication\",\"uniqueMessageId\":\"7\","
                + "\"applicationName\":\"Wallet\",\"payload\":{\"amount\":\"10\"}}", "session");

        assertEquals(Map.of("amount", "10"), opened.get());
    }
}
