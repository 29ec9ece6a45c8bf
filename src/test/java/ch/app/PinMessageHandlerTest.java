package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ch.clx.map.pin.PinEntryFragment;
import ch.clx.map.pin.PinPromptImpl;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The PIN jobs, sent as the page sends them through NativeMessenger to PinMessageHandler over PinManager. The user
 * types each PIN on the app's PIN screen, which shows the validator's message and asks again while a PIN is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.DebugApp.class)
public class PinMessageHandlerTest {
    private TestApp.Host host;
    private AuthGraph graph;
    private PinManager pins;

    @Before
    public void start() {
        host = Robolectric.buildActivity(TestApp.Host.class).setup().get();
        MapBase app = (MapBase) RuntimeEnvironment.getApplication();
        graph = new AuthGraph(new TestApp(app));
        pins = new PinManager(graph.config, graph.storage, graph.files, graph.logger,
                new PinPromptImpl(app, graph.translations), graph.translations);
        new PinMessageHandler(graph.messenger, new ActionDispatcher(graph.logger), () -> pins);
    }

    private AtomicReference<String> send(String json) {
        AtomicReference<String> reply = new AtomicReference<>();
        graph.messenger.sendMessage(json, "session").done(reply::set);
        shadowOf(Looper.getMainLooper()).idle();
        return reply;
    }

    private static JsonObject json(AtomicReference<String> reply) {
        return JsonParser.parseString(reply.get()).getAsJsonObject();
    }

    private PinBinding screen() {
        return ((PinEntryFragment) host.getSupportFragmentManager().findFragmentByTag("pinDialogTag")).getBinding();
    }

    /** What the PIN screen asks. */
    private String asked() {
        return screen().titleText.getText().toString();
    }

    /** The user types the PIN on the screen's keys (0 is btn11) and submits it with btn12. */
    private void type(String pin) {
        PinBinding keys = screen();
        for (char digit : pin.toCharArray()) {
            keys.getRoot().findViewById(host.getResources().getIdentifier(digit == '0' ? "btn11" : "btn" + digit, "id",
                    host.getPackageName())).performClick();
        }
        keys.btn12.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void setPinRefusesAWeakOneAndValueNeedsTheRightPin() {
        AtomicReference<String> set = send("{\"tag\":\"PinService.Set\",\"uniqueMessageId\":\"1\"}");
        assertEquals("Choose a new PIN", asked());
        type("123456");
        assertEquals("The PIN must have 6 to 8 digits.", asked());
        type("135790");
        assertEquals("Repeat the new PIN", asked());
        type("135790");

        assertEquals("1", json(set).get("uniqueMessageId").getAsString());
        assertTrue(json(send("{\"tag\":\"PinService.IsSet\",\"uniqueMessageId\":\"2\"}")).get("success").getAsBoolean());

        send("{\"tag\":\"PinService.SetValue\",\"uniqueMessageId\":\"3\",\"key\":\"account\",\"value\":\"secret\"}");
        type("135790");
        AtomicReference<String> value = send("{\"tag\":\"PinService.GetValue\",\"uniqueMessageId\":\"4\",\"key\":\"account\"}");
        type("246802");
        assertEquals("Wrong PIN. Try again", asked());
        type("135790");

        assertEquals("secret", json(value).get("value").getAsString());
    }

    @Test
    public void changedPinReplacesTheOldOneAtThePrompt() {
        send("{\"tag\":\"PinService.Set\",\"uniqueMessageId\":\"1\"}");
        type("135790");
        type("135790");
        send("{\"tag\":\"PinService.SetValue\",\"uniqueMessageId\":\"2\",\"key\":\"account\",\"value\":\"secret\"}");
        type("135790");

        send("{\"tag\":\"UpdatePinMessage\",\"uniqueMessageId\":\"3\",\"oldPin\":\"135790\",\"newPin\":\"975318\"}");
        AtomicReference<String> value = send("{\"tag\":\"PinService.GetValue\",\"uniqueMessageId\":\"4\",\"key\":\"account\"}");
        assertEquals("Enter your PIN", asked());
        type("135790");
        assertEquals("Wrong PIN. Try again", asked());
        type("975318");

        assertEquals("secret", json(value).get("value").getAsString());
    }
    /** A change with the wrong old PIN is refused, not answered as done. */
    @Test
    public void changeWithTheWrongOldPinIsRefused() {
        send("{\"tag\":\"PinService.Set\",\"uniqueMessageId\":\"1\"}");
        type("135790");
        type("135790");
        send("{\"tag\":\"PinService.SetValue\",\"uniqueMessageId\":\"2\",\"key\":\"account\",\"value\":\"secret\"}");
        type("135790");

        AtomicReference<String> changed = send("{\"tag\":\"UpdatePinMessage\",\"uniqueMessageId\":\"3\",\"oldPin\":\"246802\",\"newPin\":\"975318\"}");

        assertTrue(json(changed).get("code").getAsString().endsWith("Unknown"));
    }
    /** Wrong PINs the page hands over count: past the policy's five the PIN and what it kept are wiped. */
    @Test
    public void wrongPinsPastTheLimitWipeThePin() {
        send("{\"tag\":\"PinService.Set\",\"uniqueMessageId\":\"1\"}");
        type("135790");
        type("135790");
        send("{\"tag\":\"PinService.SetValue\",\"uniqueMessageId\":\"2\",\"key\":\"account\",\"value\":\"secret\"}");
        type("135790");

        String wrong = "{\"tag\":\"PinService.GetValue\",\"uniqueMessageId\":\"3\",\"key\":\"account\",\"remotePin\":\"246802\"}";
        for (int i = 0; i < 5; i++) {
            assertTrue(json(send(wrong)).get("code").getAsString().endsWith("Unknown"));
        }
        assertTrue(json(send(wrong)).get("code").getAsString().endsWith("RetryLimitReached"));
        assertFalse(json(send("{\"tag\":\"PinService.IsSet\",\"uniqueMessageId\":\"4\"}")).get("success").getAsBoolean());
    }
    /** The page deletes the bindings (a type the device authenticator registers): the PIN goes with them. */
    @Test
    public void deletedBindingsTakeThePinWithThem() {
        PinAuthenticator pin = new PinAuthenticator(graph.sessionStore, graph.codec, graph.keys, graph.logger, graph.messenger,
                new JwtTokenCipher(graph.cipher, graph.logger), pins);
        new PinMessageRegistrar(graph.messenger, () -> pin);
        DeviceSessionManager2 device = new DeviceSessionManager2(graph.activation, graph.keys, graph.messenger, graph.sessionStore,
                graph.logger, new DeviceKeyValueStore(graph.device, graph.jsonStorage), new CredentialsManager());
        new DeviceAuthenticatorHandler(new ActionDispatcher(graph.logger), graph.messenger, new ConditionRegistry(),
                () -> device, () -> new DialogManager(graph.translations, () -> host), () -> graph.translations);
        send("{\"tag\":\"PinService.Set\",\"uniqueMessageId\":\"1\"}");
        type("135790");
        type("135790");

        send("{\"tag\":\"DeleteBindingsMessage\",\"uniqueMessageId\":\"2\"}");

        assertFalse(json(send("{\"tag\":\"PinService.IsSet\",\"uniqueMessageId\":\"3\"}")).get("success").getAsBoolean());
    }
}
