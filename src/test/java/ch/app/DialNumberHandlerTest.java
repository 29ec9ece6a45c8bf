package ch.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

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
    public void callNumberWithoutANumberIsLoggedAtDebugLevel() {
        List<String> logged = new ArrayList<>();
        AppLogger logger = new AppLogger(new ItemRepository() {
            @Override public void writeLog(String message) { logged.add(message); }
            @Override public Object loadLogs(Continuation<? super List<LogEntry>> c) { return List.of(); }
            @Override public Object deleteExceptIteration(int iteration, Continuation<? super Unit> c) { return Unit.INSTANCE; }
        });
        ActionDispatcher dispatcher = new ActionDispatcher(t.logger);
        new DialNumberHandler(dispatcher, new NativeMessenger(t.logger, t.gson), () -> () -> current, () -> logger, () -> launcher);

        dispatcher.dispatch(new MapAction("callNumber", Map.of()));

        assertEquals(List.of("DEBUG - callNumber action does not have a tel in the payload. Ignoring... "), logged);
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
