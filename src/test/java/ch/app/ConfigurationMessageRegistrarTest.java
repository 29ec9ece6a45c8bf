package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import ch.clx.map.messaging.MessengerError;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vimeo.stag.generated.Stag;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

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
        configuration = startApp();
    }

    /** Builds the configuration part of the object graph afresh, as a new process start does. */
    private ConfigurationProvider startApp() {
        AppLogger logger = new AppLogger(new ItemRepository() {
            @Override public void setToken(String token) { }
            @Override public Object loadItems(Continuation<? super List<LogEntry>> c) { return List.of(); }
            @Override public Object deleteItem(int id, Continuation<? super Unit> c) { return Unit.INSTANCE; }
        });
        GsonBuilder gson = new GsonBuilder().registerTypeAdapterFactory(new Stag.Factory());
        messenger = new NativeMessenger(logger, gson);
        CipherEngine cipher = new CryptoEngineImpl(new EncryptionConfig(new AssetJsonReader(app, new JsonParserImpl())));
        FileService files = new FileService(() -> app.getFilesDir().getPath(), app, logger);
        byte[] settings = ResourceReader.readRawResource(app.getResources(), ch.sgkb.androidapp.R.raw.settings_encrypted);
        ConfigurationProvider provider = new ConfigurationProvider(files, gson, messenger, new EncryptionWrapper(cipher), new BytePayload(settings));
        new ConfigurationMessageRegistrar(new ConfigurationManager(provider, gson, null, logger), messenger, () -> provider, () -> logger);
        return provider;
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
    public void unknownTagGetsTheErrorReply() {
        AtomicReference<MessengerFailure> failure = new AtomicReference<>();
        messenger.sendMessage("{\"tag\":\"NoSuchMessage\",\"uniqueMessageId\":\"1\"}", "session").fail(failure::set);

        assertEquals(MessengerError.UNRECOGNIZED_TAG, failure.get());
    }

    @Test
    public void changedSettingsAreStoredEncryptedAndReadBackAfterRestart() throws Exception {
        configuration.put("CustomBackNavigation", "{\"finishOnDoubleBackPressed\":true}");

        File stored = new File(app.getFilesDir(), "mapFiles/" + configuration.getSettingsFileName("CustomBackNavigation"));
        assertFalse(new String(Files.readAllBytes(stored.toPath()), StandardCharsets.UTF_8).contains("finishOnDoubleBackPressed"));
        ConfigurationProvider restarted = startApp();
        assertTrue(restarted.getJson("CustomBackNavigation").get("finishOnDoubleBackPressed").getAsBoolean());
    }
}
