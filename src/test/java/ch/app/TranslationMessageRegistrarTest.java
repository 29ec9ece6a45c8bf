package ch.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The page asks for its texts; native screens ask the same service for single keys. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TranslationMessageRegistrarTest {

    @Test
    public void translationForAKeyAndTheMarkerForAnUnknownOne() {
        TestApp app = new TestApp(RuntimeEnvironment.getApplication());
        TranslationServiceImpl translations = app.translations();
        new TranslationMessageRegistrar(app.messenger, () -> translations);

        AtomicReference<String> reply = new AtomicReference<>();
        app.messenger.sendMessage("{\"tag\":\"TranslationMessage\",\"uniqueMessageId\":\"5\"}", "session").done(reply::set);

        JsonObject answer = JsonParser.parseString(reply.get()).getAsJsonObject();
        assertEquals("en", answer.get("activeLanguage").getAsString());
        assertEquals("OK", answer.getAsJsonObject("translations").getAsJsonObject("Core").get("button_ok").getAsString());
        assertEquals("!Core.no_such_key!", translations.getValue("Core", "no_such_key"));
    }
}
