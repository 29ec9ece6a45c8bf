package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import ch.clx.map.messaging.MessengerError;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The configuration jobs, sent as the page sends them: JSON through NativeMessenger to the handlers
 * ConfigurationMessageRegistrar registers when it is created.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigurationMessageRegistrarTest {

    private Application app;
    private NativeMessenger messenger;
    private ConfigurationProvider configuration;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        TestApp graph = new TestApp(app);
        messenger = graph.messenger;
        configuration = graph.configuration;
        new ConfigurationMessageRegistrar(new ConfigurationManager(configuration, graph.gson, null, graph.logger),
                messenger, () -> configuration, () -> graph.logger);
    }

    private JsonObject send(String json) {
        AtomicReference<String> reply = new AtomicReference<>();
        messenger.sendMessage(json, "session").done(reply::set);
        return JsonParser.parseString(reply.get()).getAsJsonObject();
    }

    @Test
    public void configurationMessageReturnsTheConfiguration() {
        JsonObject reply = send("{\"tag\":\"ConfigurationMessage\",\"uniqueMessageId\":\"7\"}");

        assertEquals("7", reply.get("uniqueMessageId").getAsString());
        JsonObject sent = JsonParser.parseString(reply.get("configuration").getAsString()).getAsJsonObject();
        assertEquals("http://127.0.0.1:8765/index.html", sent.getAsJsonObject("Core").get("StartupUrl").getAsString());
    }

    @Test
    public void changeConfigurationChangesAListedNodeAndRefusesOthers() {
        JsonObject done = send("{\"tag\":\"ChangeConfigurationMessage\",\"uniqueMessageId\":\"8\",\"nodeName\":\"CustomBackNavigation\","
                + "\"content\":\"{\\\"finishOnDoubleBackPressed\\\":true}\"}");
        JsonObject refused = send("{\"tag\":\"ChangeConfigurationMessage\",\"uniqueMessageId\":\"9\",\"nodeName\":\"Core\","
                + "\"content\":\"{\\\"StartupUrl\\\":\\\"http://example.invalid/\\\"}\"}");

        assertEquals("8", done.get("uniqueMessageId").getAsString());
        assertTrue(configuration.getJson("CustomBackNavigation").get("finishOnDoubleBackPressed").getAsBoolean());
        assertEquals("9", refused.get("uniqueMessageId").getAsString());
        assertTrue(refused.get("code").getAsString().endsWith("UpdateNotAllowed"));
        assertEquals("http://127.0.0.1:8765/index.html", configuration.getJson("Core").get("StartupUrl").getAsString());
    }

    @Test
    public void unknownTagMissingTagAndNoJsonGetTheirErrors() {
        assertEquals(MessengerError.UNRECOGNIZED_TAG, failure("{\"tag\":\"NoSuchMessage\",\"uniqueMessageId\":\"1\"}"));
        assertEquals(MessengerError.MISSING_TAG, failure("{\"uniqueMessageId\":\"2\"}"));
        assertEquals(MessengerError.INVALID_FORMAT, failure("ConfigurationMessage"));
    }

    private MessengerFailure failure(String json) {
        AtomicReference<MessengerFailure> failure = new AtomicReference<>();
        messenger.sendMessage(json, "session").fail(failure::set);
        return failure.get();
    }

    @Test
    public void changedSettingsAreStoredEncryptedAndReadBackAfterRestart() throws Exception {
        configuration.put("CustomBackNavigation", "{\"finishOnDoubleBackPressed\":true}");

        File stored = new File(app.getFilesDir(), "mapFiles/" + configuration.getSettingsFileName("CustomBackNavigation"));
        assertFalse(new String(Files.readAllBytes(stored.toPath()), StandardCharsets.UTF_8).contains("finishOnDoubleBackPressed"));
        ConfigurationProvider restarted = new TestApp(app).configuration;
        assertTrue(restarted.getJson("CustomBackNavigation").get("finishOnDoubleBackPressed").getAsBoolean());
    }
}
