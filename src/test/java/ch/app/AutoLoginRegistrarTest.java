package ch.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonParser;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The page asks whether auto-login is available: only once a deep link has been handled. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AutoLoginRegistrarTest {

    @Test
    public void autoLoginIsAvailableAfterADeepLink() {
        TestApp t = new TestApp(RuntimeEnvironment.getApplication());
        new AutoLoginRegistrar(t.messenger, new BiometricUnlock());

        boolean before = available(t);
        t.messenger.request(new DeepLinkMessage());

        assertFalse(before);
        assertTrue(available(t));
    }

    private static boolean available(TestApp t) {
        AtomicReference<String> reply = new AtomicReference<>();
        t.messenger.sendMessage("{\"tag\":\"AutoLoginIsAvailableMessage\",\"uniqueMessageId\":\"2\"}", "session").done(reply::set);
        return JsonParser.parseString(reply.get()).getAsJsonObject().get("value").getAsBoolean();
    }
}
